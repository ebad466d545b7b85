/*
 * Paints a set of indexed points over a FrameLayout, along with a border, a dot at the view's
 * center and a text list of coordinates. Callers change the shared points map through addPoint and
 * clearPoints. onDraw reads that map on each redraw and draws every entry with the three paints
 * that initPaints creates once from the constructor. Each point is labeled with its key, and the
 * key also picks the row of its coordinate line at the top left.
 */
package com.peldeza.reaspaesea.teaspaurn.veaspaiew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.EmptyHolder;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class PointOverlayView extends FrameLayout {
    /**
     * Keyed by the caller's index. The LinkedHashMap draws points in insertion order, and
     * re-adding an existing index replaces its PointF but keeps its original place in that order.
     */
    private final Map<Integer, PointF> points = new LinkedHashMap<>();
    /**
     * pointPaint draws the marker dots and the large per-point index labels. textPaint draws the
     * coordinate lines at the top left. borderPaint strokes the outline of the view.
     */
    private Paint pointPaint;
    private Paint textPaint;
    private Paint borderPaint;

    public PointOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        initPaints(context);
    }


    public final void clearPoints() {
        this.getMaxPoints();
        Map<Integer, PointF> points = this.points;
        points.clear();
    }

    /**
     * The PointF reference itself is stored, so later changes to that object show on the next
     * draw. Neither this method nor clearPoints calls invalidate, so changes appear only when the
     * view is next redrawn.
     */
    public final void addPoint(int index, PointF point) {
        Preconditions2.checkNotNullParameter(point, StringHelper.decode(""));
        this.getMaxPoints();
        this.points.put(index, point);
    }

    public final int getMaxPoints() {
        return 11;
    }

    // Bits set in mask select the default for the omitted attrs and defStyleAttr.
    public PointOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, EmptyHolder marker) {
        // For example, mask 6 sets both bits and gives this(context, null, 0) whatever attrs and
        // defStyleAttr were passed, while mask 0 forwards both unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    private void initPaints(Context context) {
        this.getMaxPoints();
        // A ViewGroup skips onDraw by default; clearing this flag lets onDraw run so the overlay
        // gets painted.
        this.setWillNotDraw(false);
        this.pointPaint = new Paint();
        Paint paint = this.pointPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setAntiAlias(true);
        paint = this.pointPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setStyle(Style.FILL);
        paint = this.pointPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        // -65536 is the ARGB value 0xFFFF0000, opaque red, and all three paints use it.
        paint.setColor(-65536);
        paint = this.pointPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        // Size 40 makes the index labels drawn with pointPaint twice the size of the size-20
        // coordinate text from textPaint.
        paint.setTextSize(40.0F);
        paint = this.pointPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setStrokeWidth(20.0F);
        this.textPaint = new Paint();
        paint = this.textPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setAntiAlias(true);
        paint = this.textPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setStyle(Style.FILL);
        paint = this.textPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setColor(-65536);
        paint = this.textPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setTextSize(20.0F);
        this.borderPaint = new Paint();
        paint = this.borderPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setAntiAlias(true);
        paint = this.borderPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        // STROKE style with a width of 3, so drawRect in onDraw outlines the view's bounds instead
        // of filling them.
        paint.setStyle(Style.STROKE);
        paint = this.borderPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setColor(-65536);
        paint = this.borderPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setTextSize(20.0F);
        paint = this.borderPaint;
        if (paint == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }

        paint.setStrokeWidth(3.0F);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            if (canvas != null) {
                float width = this.getWidth();
                float height = this.getHeight();
                Paint paint = this.borderPaint;
                if (paint == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                }

                canvas.drawRect(0.0F, 0.0F, width, height, paint);
            }

            float centerX = (float) this.getWidth() / 2.0F;
            float centerY = (float) this.getHeight() / 2.0F;
            if (canvas != null) {
                float x = (float) this.getWidth() / 2.0F;
                float y = (float) this.getHeight() / 2.0F;
                Paint paint = this.pointPaint;
                if (paint == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                }

                // A radius-10 dot marks the view center, for example (200, 150) in a 400x300 view.
                canvas.drawCircle(x, y, 10.0F, paint);
            }

            Paint metricsPaint = this.textPaint;
            if (metricsPaint == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            }

            float textSize = metricsPaint.getTextSize();
            metricsPaint = this.textPaint;
            if (metricsPaint == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            }

            // Baseline of the center-coordinate line. With textPaint's size of 20 this is 20 + 20
            // * 1.2 = 44.
            float textY = textSize + metricsPaint.getTextSize() * 1.2F;
            if (canvas != null) {
                // The center is truncated to int after the decoded prefix, so a 401x300 view gives
                // centerX 200.5 and the text ends in 200,150).
                String centerText = StringHelper.decode("") + (int) centerX + "," + (int) centerY + ')';
                Paint paint = this.textPaint;
                if (paint == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                }

                canvas.drawText(centerText, 20.0F, textY, paint);
            }

            // Each entry gets a dot at its position, its key as a large label 20 pixels to the
            // right of the dot, and a coordinate line in the top-left list.
            Iterator iterator = this.points.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                PointF point = (PointF) entry.getValue();
                if (canvas != null) {
                    float x = point.x;
                    float y = point.y;
                    Paint paint = this.pointPaint;
                    if (paint == null) {
                        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    }

                    canvas.drawCircle(x, y, 10.0F, paint);
                }

                if (canvas != null) {
                    String label = String.valueOf(((Number) entry.getKey()).intValue());
                    float labelX = point.x + 20.0F;
                    float labelY = point.y;
                    Paint paint = this.pointPaint;
                    if (paint == null) {
                        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    }

                    canvas.drawText(label, labelX, labelY, paint);
                }

                if (canvas != null) {
                    // Joins the key and the truncated coordinates around the decoded piece. For
                    // example, key 2 at (120.7, 80.2) gives a line that starts with 2 and ends in
                    // 120,80).
                    String text = ((Number) entry.getKey()).intValue() + StringHelper.decode("") + (int) point.x + ',' + (int) point.y + ')';
                    Paint paint = this.textPaint;
                    if (paint == null) {
                        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    }

                    // Per-point lines start one text size below the center line, 44 + 20 = 64 with
                    // the default sizes. Each key unit then adds 20 * 1.2 = 24, so key 3 lands at
                    // 64 + 72 = 136.
                    float lineTop = textY + paint.getTextSize();
                    paint = this.textPaint;
                    if (paint == null) {
                        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    }

                    // Each point's line is placed below the center line according to its key.
                    float lineY = lineTop + paint.getTextSize() * 1.2F * ((Number) entry.getKey()).floatValue();
                    Paint drawPaint = this.textPaint;
                    if (drawPaint == null) {
                        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    }

                    canvas.drawText(text, 20.0F, lineY, drawPaint);
                }
            }

        } catch (Exception e) {
        }
    }
}
