/*
 * Text view that draws an outline behind its text and can fill the text with a linear gradient.
 * Attributes set the stroke colours, stroke width, gradient orientation and an optional font
 * asset. When strokeWidth is positive, onDraw paints the text twice through the superclass. The
 * first pass uses stroke style with the enabled or disabled stroke colour. The second uses fill
 * style with the gradient or the restored text colour. Gradient setters mark it dirty and
 * invalidate, and the next such draw rebuilds it.
 */
package com.peldeza.reaspaesea.weaspaidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import unnamed.StyleableAttrIds;

public class SeaspatrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.BLACK;
    private int disabledStrokeColor = Color.BLACK;
    private String fontAssetPath;
    /**
     * Null means no gradient; the fill pass then restores the plain text colour.
     */
    private int[] gradientColors;
    /**
     * Text colour saved before the stroke pass overwrites it, so the fill pass can restore it.
     */
    private int currentColor;
    /**
     * 0 runs the gradient across the width; any other value runs it down the height.
     */
    private int gradientOrientation;
    private int strokeWidth;
    private TextPaint paint;
    private LinearGradient gradient;
    /**
     * Set by the gradient setters and cleared in onDraw once the gradient is rebuilt at the
     * current size.
     */
    private boolean gradientDirty;

    public SeaspatrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }



    private void initAttributes(Context context, AttributeSet attrs) {
        paint = getPaint();
        // With no attributes, the field defaults stay, no font is loaded and the stroke width is
        // 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.strokeTextView);
            strokeColor = typedArray.getColor(2, Color.BLACK);
            disabledStrokeColor = typedArray.getColor(3, Color.BLACK);
            strokeWidth = typedArray.getDimensionPixelSize(4, 0);
            gradientOrientation = typedArray.getInt(1, 0);
            fontAssetPath = typedArray.getString(0);

            if (!TextUtils.isEmpty(fontAssetPath)) {
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(),
                        fontAssetPath);
                setTypeface(typeface);
            }
            setStrokeColor(strokeColor);
            setStrokeWidth(strokeWidth);
            setGradientOrientation(gradientOrientation);
            typedArray.recycle();
        }
    }


    /**
     * Reads the current size, so it is called from onDraw, where the size is known; only called
     * when gradientColors is non-null.
     */
    private LinearGradient getGradient() {
        return gradientOrientation == 0 ? new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP) :
                new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * The paint colour is also set directly, so the pass that follows uses this colour.
     */
    private void setColor(int color) {
        try {
            setTextColor(color);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is applied only inside this block, so with a stroke width of 0 the text
        // draws plainly.
        if (strokeWidth > 0 && paint != null) {
            currentColor = getCurrentTextColor();
            paint.setStrokeWidth(strokeWidth);
            // The shadow colour is 0, so the shadow layer draws nothing visible.
            paint.setShadowLayer(strokeWidth, 0, 0, 0);
            paint.setStyle(Paint.Style.STROKE);
            setColor(isEnabled() ? strokeColor : disabledStrokeColor);
            paint.setShader(null);
            super.onDraw(canvas);
            if (gradientDirty) {
                if (gradientColors != null) {
                    gradient = getGradient();
                }
                gradientDirty = false;
            }
            if (gradient != null) {
                paint.setShader(gradient);
                // Opaque white keeps the paint alpha at full, so the shader's colours show
                // unchanged.
                paint.setColor(0xFFFFFFFF);
            } else {
                setColor(currentColor);
            }
            // Back to fill style with no stroke or shadow, so the final superclass draw fills the
            // glyphs over the outline.
            paint.setStrokeWidth(0);
            paint.setShadowLayer(0, 0, 0, 0);
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }

    public void setGradientColor(int[] gradientColor) {
        // Compares array contents; the caller's array is then stored by reference.
        if (!Arrays.equals(gradientColor, gradientColors)) {
            gradientColors = gradientColor;
            gradientDirty = true;
            invalidate();
        }
    }

    public void setGradientOrientation(int gradientOrientation) {
        if (this.gradientOrientation != gradientOrientation) {
            this.gradientOrientation = gradientOrientation;
            gradientDirty = true;
            invalidate();
        }
    }

    public void setStrokeColor(int strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            invalidate();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
