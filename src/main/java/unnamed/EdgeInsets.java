package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * The hole a {@link Spotlight} item cuts into the mask over its anchor view: the anchor's bounds grown by
 * the insets; its alpha is how much of the mask it clears.
 */
public class EdgeInsets extends BaseDrawableShape {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private float scale = 1.0F;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /** Grows the hole by the same inset on every side. */
    public void setInsets(int inset) {
        this.left = this.top = this.right = this.bottom = Math.max(0, inset);
    }

    public void setScale(float alpha) {
        this.scale = Math.max(0.0F, Math.min(1.0F, alpha));
    }

    private RectF hole() {
        rect.set(getBounds().left - left, getBounds().top - top, getBounds().right + right, getBounds().bottom + bottom);
        return rect;
    }

    /** Whether the point (x, y) lies in the hole. */
    public boolean contains2(int x, int y) {
        return hole().contains(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha((int) (scale * 255));
        canvas.drawRect(hole(), paint);
    }
}
