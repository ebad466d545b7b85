/*
 * Clips the image to a circle: before each draw it rebuilds one reused path from the view's
 * current size, clips the canvas to it, and then lets the image view draw.
 */
package com.peldeza.reaspaesea.weaspaidget.reaspaound;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows its picture cut to a circle (the round offer / reward icons). */
public class ReaspaoundImageView extends AppCompatImageView {

    /**
     * Reused on every draw and reset first, so no path object is allocated per frame.
     */
    private final Path clipPath = new Path();

    public ReaspaoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w > 0 && h > 0) {
            clipPath.reset();
            // Centred in the view with a radius of half the shorter side: a 100x60 view gets a
            // circle of radius 30 at (50, 30).
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
