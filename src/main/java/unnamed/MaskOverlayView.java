/*
 * Draws a black dim layer over the window at the mask alpha. The draw listener paints onto the
 * same offscreen layer and receives every touch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * The dim layer of a {@link Spotlight}: fills the window with black at the mask alpha, lets its
 * {@link DrawListener} cut the highlighted holes, and hands it the touches.
 */
public class MaskOverlayView extends View {
    private float maskAlpha = 0.75F;
    private DrawListener drawListener;

    public MaskOverlayView(Context context) {
        super(context);
        // The software layer type makes the listener's drawing go through the software pipeline.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setMaskAlpha(float alpha) {
        // The alpha is clamped to 0..1, so 1.5 becomes 1 and draws at alpha 255. The default 0.75
        // draws at (int) 191.25 = 191.
        this.maskAlpha = Math.max(0.0F, Math.min(1.0F, alpha));
        invalidate();
    }

    public void setDrawListener(DrawListener listener) {
        this.drawListener = listener;
        invalidate();
    }

    public void clearDrawListener() {
        // No invalidate here, so the last drawn frame stays until the next redraw.
        this.drawListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill and the listener's drawing blend in one offscreen layer before restoreToCount
        // composites it.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.argb((int) (maskAlpha * 255), 0, 0, 0));
        DrawListener listener = drawListener;
        if (listener != null) {
            listener.onDraw2(canvas);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DrawListener listener = drawListener;
        if (listener != null) {
            return listener.onTouchEvent(event);
        }
        // With no listener, every touch is consumed.
        return true;
    }

    public interface DrawListener {
        boolean onTouchEvent(MotionEvent event);

        void onDraw2(Canvas canvas);
    }
}
