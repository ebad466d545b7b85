/*
 * A Lottie layer that fills a rectangle of the model's solid width and height with its solid
 * color. draw combines the parent alpha, the color's own alpha and the layer opacity, maps the
 * four corners through the parent matrix into a reused Path and fills it. getBounds reports the
 * same rectangle through boundsMatrix. A COLOR_FILTER value callback installs a fixed filter that
 * draw applies. rect, points and path are reused across calls rather than allocated per frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class SolidLayer extends BaseLayer {

    private final RectF rect = new RectF();
    private final Paint fillPaint = new CompatPaint();
    private final float[] points = new float[8];
    private final Path path = new Path();
    private final Layer layerModel;
    /**
     * Null until a COLOR_FILTER callback is added, and reset to null when that callback is passed
     * as null.
     */
    @Nullable private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    SolidLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;
        // setColor below also sets the paint's alpha, replacing this zero; draw sets alpha again
        // on every frame.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(layerModel.getSolidColor());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueAnimation<T> callback) {
        super.addValueCallback(property, callback);
        // Matched by identity against LottieProperty.COLOR_FILTER; other properties are handled
        // only by the base class.
        if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new FixedValueKeyframe<>(callback);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Whatever the base call wrote into outBounds is replaced entirely by the solid rectangle
        // mapped through the inherited boundsMatrix.
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(layerModel.getSolidColor());
        // A fully transparent solid color skips drawing altogether, even when a color filter is
        // set.
        if (alpha == 0) {
            return;
        }
        // A null opacity value counts as 100. Example: parentAlpha 255, color alpha 128 and
        // opacity 50 give 1 × (128/255 × 50/100) × 255 = 64; the int cast truncates any fraction.
        int opacity = (int) ((parentAlpha / 255f * (alpha
                                                    / 255f * (this.opacityAnimation.getValue() == null ? 100 : this.opacityAnimation.getValue().getValue()) / 100f) * 255));
        fillPaint.setAlpha(opacity);
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }
        // Truncation can bring small products down to 0, and then no path is built.
        if (opacity > 0) {
            // Corners of the solid rectangle, mapped into canvas space
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.getSolidWidth();
            points[3] = 0;
            points[4] = layerModel.getSolidWidth();
            points[5] = layerModel.getSolidHeight();
            points[6] = 0;
            points[7] = layerModel.getSolidHeight();
            // mapPoints overwrites the array in place, so the x,y pairs below are canvas
            // coordinates.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, fillPaint);
        }
    }
}
