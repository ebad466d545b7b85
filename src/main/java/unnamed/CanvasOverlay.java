package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * An item drawn on a canvas, built on top of PlaybackController, with optional debug bounds.
 */
public abstract class CanvasOverlay extends PlaybackController implements PlaybackController.Listener2 {

    /**
     * Whether debug bounds and markers are drawn.
     */
    protected boolean visible = false;

    /**
     * Reused transformation matrix for drawing.
     */
    private final Matrix matrix = new Matrix();

    /**
     * Paint passed to drawContent.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Paint used for debug bounds and markers.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasOverlay() {
        setListener(this);
    }

    private static int debugStep() {
        return 1;
    }

    private static int drawStep() {
        return 1;
    }

    private static int refreshStep() {
        return 1;
    }

    /**
     * Draw this overlay item unless it is finished, then its debug bounds.
     */
    public void draw(Canvas canvas) {
        drawStep();
        canvas.save();
        matrix.reset();
        try {
            if (!isFinished()) {
                drawContent(canvas, matrix, fillPaint);
            }
            drawDebugBounds(canvas);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        canvas.restore();
    }

    /**
     * Draw the actual content of the overlay.
     */
    protected abstract void drawContent(Canvas canvas, Matrix matrix, Paint paint);

    /**
     * Get the left edge position of the overlay in screen space.
     */
    protected float getLeft() {
        return getY() - getSpeed() * getOffset();
    }

    /**
     * Get the right edge position of the overlay in screen space.
     */
    protected float getRight() {
        return getLeft() + getSpeed() * getRotation();
    }

    /**
     * Get the top edge position of the overlay in screen space.
     */
    protected float getTop() {
        return getMinFrame() - getEffectiveScale() * getFrame();
    }

    /**
     * Get the bottom edge position of the overlay in screen space.
     */
    protected float getBottom() {
        return getTop() + getFrame() * getElapsed();
    }

    /**
     * Draw debug bounds and edge markers when visible == true.
     */
    protected void drawDebugBounds(Canvas canvas) {
        debugStep();
        if (visible) {
            strokePaint.setColor(Color.BLUE);
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getLeft(), getTop(),
                    getLeft() + getSpeed(),
                    getTop() + getFrame(), strokePaint);
            strokePaint.setColor(Color.WHITE);
            strokePaint.setStrokeWidth(10.0F);
            canvas.drawPoint(getRight(), getBottom(), strokePaint);
            strokePaint.setColor(Color.RED);
            strokePaint.setStrokeWidth(10.0F);
            canvas.drawPoint(getLeft(), getTop(), strokePaint);
        }
    }

    @Override
    public void refresh() {
        refreshStep();
    }
}
