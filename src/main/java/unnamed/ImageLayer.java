/*
 * Draws one bitmap as an animation layer. The image asset is looked up once from the drawable by
 * the layer's ref id. At draw time loadBitmap picks the bitmap, and drawLayer scales it by
 * BitmapUtils.scale() into a destination rectangle under the parent matrix. getBounds reports the
 * asset's scaled size, and value callbacks can override the color filter and the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieProperty;

/**
 * Layer that draws a bitmap.
 */
public class ImageLayer extends BaseLayer {

    /**
     * Reused across draws; its alpha is overwritten on every drawLayer call.
     */
    private final Paint paint = new CompatPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Scratch rectangles that drawLayer rewrites on each draw.
     */
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    @Nullable
    private final LottieImageAsset imageAsset;
    @Nullable
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    @Nullable
    private
    KeyframeAnimation<Bitmap, Bitmap> bitmapAnimation;

    ImageLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        imageAsset = lottieDrawable.AJE(layer.getRefId());
    }

    /**
     * Takes the bitmap from the animation, then from the drawable by the layer's ref id,
     * then from the image asset.
     */
    @Nullable
    private Bitmap loadBitmap() {
        if (bitmapAnimation != null) {
            Bitmap value = bitmapAnimation.getValue();
            if (value != null) {
                return value;
            }
        }

        String refId = layerModel.getRefId();
        Bitmap bitmap = lottieDrawable.PD82E5Eq(refId);
        if (bitmap != null) {
            return bitmap;
        }

        LottieImageAsset imageAsset = this.imageAsset;
        if (imageAsset != null) {
            return imageAsset.k2d9M96();
        }

        return null;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueAnimation<T> valueAnimation) {
        super.addValueCallback(property, valueAnimation);
        // Properties are matched by identity. A null callback clears the override; otherwise the
        // callback is wrapped in a FixedValueKeyframe, whose value is read at draw time.
        if (property == LottieProperty.w746iQB) {
            if (valueAnimation == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new FixedValueKeyframe<>(valueAnimation);
            }
        } else if (property == LottieProperty.o29Xdq) {
            if (valueAnimation == null) {
                bitmapAnimation = null;
            } else {
                bitmapAnimation = new FixedValueKeyframe<>(valueAnimation);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        if (imageAsset != null) {
            // Replaces the base bounds with the asset size times the scale, then maps them through
            // baseMatrix; e.g. a 100 x 50 asset at scale 2 gives 200 x 100 before mapping.
            float scale = BitmapUtils.scale();
            outBounds.set(
                    0,
                    0,
                    imageAsset.GFlH() * scale,
                    imageAsset.m401G12() * scale);
            baseMatrix.mapRect(outBounds);
        }
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        // Nothing is drawn without an asset, even when a bitmap came from the callback or the
        // drawable.
        if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
            return;
        }
        float density = BitmapUtils.scale();

        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {

            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // save and restore bracket the concat so that parentMatrix does not leak into later
        // drawing on the same canvas.
        canvas.save();
        canvas.concat(parentMatrix);

        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The source is the whole bitmap. The destination size comes from the asset dimensions
        // when v6() is true and from the bitmap's own size otherwise, truncated to int: a 33 x 20
        // bitmap at density 1.5 becomes 49 x 30.
        if (lottieDrawable.v6()) {
            dstRect.set(0, 0, (int) (imageAsset.GFlH() * density), (int) (imageAsset.m401G12() * density));
        } else {
            dstRect.set(0, 0, (int) (bitmap.getWidth() * density),
                    (int) (bitmap.getHeight() * density));
        }
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        canvas.restore();
    }
}
