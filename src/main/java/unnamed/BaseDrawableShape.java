package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A shape drawn on a {@link MaskOverlayView}, placed by position and size.
 */
public abstract class BaseDrawableShape {
    private final Rect bounds = new Rect();

    /** Places the shape at (x, y) with the given width and height. */
    public void setBounds(int x, int y, int width, int height) {
        bounds.set(x, y, x + width, y + height);
    }

    public Rect getBounds() {
        return bounds;
    }

    public abstract void draw(Canvas canvas);
}
