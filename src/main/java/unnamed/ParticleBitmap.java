/*
 * Holds one bitmap sprite with a position, a pivot and the scale and alpha kept by the
 * PlaybackController base, and draws it onto a canvas. The position and pivot are set first, the
 * scale actions then feed applyValue, and draw paints the bitmap scaled about its pivot, shifted
 * by the caller's offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// A bitmap sprite moved and scaled by the animation actions; drawn by RippleManager.
public class ParticleBitmap extends PlaybackController {
    public final Vector2 position = new Vector2();
    private final Bitmap bitmap;
    private float pivotX;
    private float pivotY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ParticleBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setOrigin(float x, float y) {
        setPosition(x, y);
    }

    // Anchor point: a fraction of the bitmap size when relative, else pixels.
    public final void setPivot(float x, float y, boolean relative) {
        // With no bitmap, a relative pair cannot be scaled and is stored as pixels. For example, x
        // 0.5 on a 200-pixel-wide bitmap gives pivotX 100.
        if (relative && this.bitmap != null) {
            this.pivotX = x * this.bitmap.getWidth();
            this.pivotY = y * this.bitmap.getHeight();
        } else {
            this.pivotX = x;
            this.pivotY = y;
        }
    }

    public final void setPosition(float x, float y) {
        this.position.set(x, y);
        setTransform(x, y);
    }

    // Value driven by the scale actions.
    public final void applyValue(float value) {
        setScale(value);
    }

    public final void draw(Canvas canvas, int offsetX, int offsetY) {
        // Nothing is drawn for a missing or recycled bitmap, or for a scale of zero or less.
        if (this.bitmap == null || this.bitmap.isRecycled() || getScale() <= 0.0f) {
            return;
        }
        canvas.save();
        // Translate, scale, then shift back by the pivot, so the bitmap grows about its pivot.
        // With pivot (100,50), scale 2, position (300,400) and offset 0, the bitmap's corner lands
        // at (100,300).
        canvas.translate(this.position.x - offsetX, this.position.y - offsetY);
        canvas.scale(getScale(), getScale());
        canvas.translate(-this.pivotX, -this.pivotY);
        // Alpha is clamped to 0..1 and then mapped to 0..255. For example, 0.5 gives 127, because
        // 127.5 is truncated.
        this.paint.setAlpha((int) (255 * Math.max(0.0f, Math.min(1.0f, getAlpha()))));
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
        // Restoring drops this sprite's transforms, so later draws on the same canvas are
        // unaffected.
        canvas.restore();
    }
}
