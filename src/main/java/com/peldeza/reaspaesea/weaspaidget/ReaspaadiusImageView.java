/*
 * Image view that clips its drawing to a rounded rectangle whose four corner radii come from XML
 * attributes. init reads one shared radius and four corner radii, and any corner left at 0 takes
 * the shared radius. onLayout stores the view size. onDraw builds a path of straight edges and
 * quadratic corners and clips the canvas before the image draws. If the view is too small for the
 * radii, the image is drawn unclipped.
 */
package com.peldeza.reaspaesea.weaspaidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableAttrIds;

public class ReaspaadiusImageView extends AppCompatImageView {

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Set in onLayout and 0 before the first layout, so onDraw skips clipping then, because the
     * height test is strict.
     */
    float width;
    float height;
    /**
     * Reused and reset on every draw, so no path is allocated per frame.
     */
    private Path clipPath;

    public ReaspaadiusImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public ReaspaadiusImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clipPath = new Path();
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases below API 18, so those
        // versions draw in software.
        if (android.os.Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.radiusImageView);
        radius = a.getDimensionPixelOffset(2, 0);
        topLeftRadius = a.getDimensionPixelOffset(1, 0);
        topRightRadius = a.getDimensionPixelOffset(4, 0);
        bottomLeftRadius = a.getDimensionPixelOffset(0, 0);
        bottomRightRadius = a.getDimensionPixelOffset(3, 0);

        // A corner set explicitly to 0 also falls back. Example: radius 16 with only topLeft set
        // to 8 gives corners 8, 16, 16, 16.
        if (topLeftRadius == 0)
            topLeftRadius = radius;
        if (topRightRadius == 0)
            topRightRadius = radius;
        if (bottomLeftRadius == 0)
            bottomLeftRadius = radius;
        if (bottomRightRadius == 0)
            bottomRightRadius = radius;

        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Width uses >= but height uses >. Example: all radii 20 and a 40 by 40 view: the width
        // passes but the height fails, so nothing is clipped.
        if (width >= Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius)
                && height > Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            clipPath.reset();
            // Starts just right of the top-left corner and runs clockwise; each quadTo uses the
            // corner point itself as the control point.
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(width - topRightRadius, 0);
            clipPath.quadTo(width, 0, width, topRightRadius);
            clipPath.lineTo(width, height - bottomRightRadius);
            clipPath.quadTo(width, height, width - bottomRightRadius, height);
            clipPath.lineTo(bottomLeftRadius, height);
            clipPath.quadTo(0, height, 0 , height - bottomLeftRadius);
            clipPath.lineTo(0 , topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius , 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
       width =  getWidth();
       height =  getHeight();
    }
}
