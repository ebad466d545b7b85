/*
 * Paints soft shadows as gradients that fade from the base color to transparent. drawEdge covers
 * straight sides with a linear gradient, and drawCorner covers rounded corners with a radial
 * gradient drawn over an arc. setBaseColor derives the three alpha levels that both methods read.
 * The color and stop arrays are static buffers refilled on each draw call, and both draw methods
 * change the RectF they receive.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Utility responsible for shadow effects
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPainter {
    @NonNull
    private final Paint cornerPaint;
    @NonNull
    private final Paint edgePaint;
    private final Path shadowPath = new Path();
    /**
     * Static, so every instance writes into the same buffers; each draw call fills them just
     * before building the shader that reads them.
     */
    private static final int[] linearColors = new int[3];
    private static final float[] linearStops = new float[]{0f, .5f, 1f};
    private static final int[] radialColors = new int[4];
    private static final float[] radialStops = new float[]{0f, 0f, .5f, 1f};
    private Paint clearPaint = new Paint();
    @NonNull
    private final Paint shadowPaint = new Paint();
    private int outerColor;
    private int midColor;
    private int innerColor;

    public ShadowPainter() {
        this(Color.BLACK);
    }

    /**
     * setBaseColor can run before the paints below are built because it only touches shadowPaint,
     * which its field initializer has already created.
     */
    public ShadowPainter(int shadowColor) {
        setBaseColor(shadowColor);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Draw the straight-edged part of a shadow. Basically a rectangular drop shadow.
     *
     * @param canvas       to draw on
     * @param bounds       of the shadow, extended upward by shadowRadius
     */
    public void drawEdge(@NonNull Canvas canvas,
                         @Nullable Matrix shadowMatrix,
                         @NonNull RectF bounds,
                         int shadowRadius) {
        // These two steps lift the top by shadowRadius and leave the bottom in place: top 10,
        // bottom 50 and radius 8 become top 2, bottom 50.
        bounds.bottom += shadowRadius;
        bounds.offset(0, -shadowRadius);
        int[] colors = linearColors;
        colors[0] = outerColor;
        colors[1] = midColor;
        colors[2] = innerColor;
        edgePaint.setShader(new LinearGradient(bounds.left, bounds.top,
                bounds.left, bounds.bottom, colors, linearStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    /**
     * The alpha is 255 scaled by 0.27 or 0.08 and truncated, so innerColor gets alpha 68, midColor
     * 20 and outerColor 0, each keeping the RGB of color.
     */
    public void setBaseColor(int color) {
        innerColor = ColorUtils.setAlphaComponent(color, (int) (255 * 0.27f));
        midColor  = ColorUtils.setAlphaComponent(color, (int) (255 * 0.08f));
        outerColor= ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(innerColor);
    }

    /**
     * Draw one of the shadow corners.
     *
     * @param bounds       of the arc for the shadow
     * @param shadowRadius radius of the shadow itself
     * @param startAngle   start angle
     * @param sweepAngle   sweep angle
     */
    public void drawCorner(@NonNull Canvas canvas,
                           @Nullable Matrix shadowMatrix,
                           @NonNull RectF bounds,
                           int shadowRadius,
                           float startAngle,
                           float sweepAngle) {
        // A negative sweep selects the inner variant, whose colors darken outward and which skips
        // both the wedge clip and the growth of the bounds.
        final boolean drawInnerShadow = sweepAngle < 0.0F;
        Path shadowPath = this.shadowPath;
        if (drawInnerShadow) {
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = outerColor;
            colors[2] = midColor;
            colors[3] = innerColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(bounds.centerX(), bounds.centerY());
            shadowPath.arcTo(bounds, startAngle, sweepAngle);
            shadowPath.close();
            // Insetting by a negative amount grows the arc bounds by shadowRadius on every side,
            // so the gradient extends past the original arc.
            float shadowRadiusF = -shadowRadius;
            bounds.inset(shadowRadiusF, shadowRadiusF);
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = innerColor;
            colors[2] = midColor;
            colors[3] = outerColor;
        }
        float radius = bounds.width() / 2.0F;
        // Returns before building the RadialGradient, which rejects a radius that is not positive;
        // by this point the bounds may already have been grown.
        if (radius <= 0.0F) {
            return;
        }
        // Places the first colored stop where the shadow band begins and the next one halfway to
        // the edge: width 40 and shadowRadius 10 give radius 20, s1 0.5 and stops 0, 0.5, 0.75, 1.
        float s1 = 1.0F - shadowRadius / radius;
        float[] stops = radialStops;
        stops[1] = s1;
        stops[2] = s1 + (1.0F - s1) / 2.0F;
        cornerPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(),
                radius, radialColors, stops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(shadowMatrix);
        if (!drawInnerShadow) {
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    /**
     * Get the current shadow paint
     */
    @NonNull
    public Paint getShadowPaint() {
        return shadowPaint;
    }
}
