/*
 * Text view that draws its text centred, with an optional outline and a scrolling colour gradient.
 * The first time onSizeChanged sees a positive width, it builds a mirrored horizontal gradient as
 * wide as the view and installs it on the text paint. onDraw draws the outline pass when the
 * stroke colour is non-zero, then the fill pass. While the gradient exists, it moves it by a fifth
 * of the width and schedules another draw 200 ms later, so the colours keep moving. If drawing
 * throws, the superclass draws instead.
 */
package com.peldeza.reaspaesea.weaspaidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrIds;

public class WeaspaordArtTextView extends AppCompatTextView {
    private TextPaint strokePaint;
    private Paint textPaint;
    private int strokeColor;
    private float strokeWidth;
    /**
     * Static, so every instance shares these five colours; with null positions they are spaced
     * evenly.
     */
    private static int[] gradientColors = {
            0xffa715bf,
            0xff6249fd,
            0xff00e9db,
            0xffffb800,
            0xffbf1515,
    };
    private Rect textBounds = new Rect();
    private LinearGradient shader;

    private Matrix matrix;

    private int offset;
    private int viewWidth;

    public WeaspaordArtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }
    private void initAttributes(Context context, AttributeSet attrs, int defStyle){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.wordArtTextView);
        // The transparent default of 0 turns the outline pass off in onDraw.
        strokeColor = typedArray.getColor(0, 0x00000000);
        strokeWidth = typedArray.getDimension(1, 1.0f);
        typedArray.recycle();
    }

    /**
     * Copies size, typeface, flags and alpha from the text paint so the outline matches the
     * glyphs; the paint object is reused between draws.
     */
    private void setupStrokePaint() {
        if(strokePaint == null){
            strokePaint = new TextPaint();
        }
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(textPaint.getTypeface());
        strokePaint.setFlags(textPaint.getFlags());
        strokePaint.setAlpha(textPaint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try{
            textBounds.setEmpty();
            textPaint = getPaint();
            String text = getText().toString();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Midpoint of the glyph bounds relative to the baseline. Example: top -30 and bottom
            // 10 give -10, so a 100-pixel-high view draws at y 60 and the glyphs span 30 to 70.
            int baseline = (textBounds.bottom)/2 + (textBounds.top)/2;
            //当描边颜色不为0时才绘制
            if(strokeColor != 0x00000000) {
                setupStrokePaint();
                // Both passes use the same integer-centred x and y, so the outline lines up under
                // the fill.
                canvas.drawText(text, this.getMeasuredWidth()/2 - textBounds.width()/2, this.getMeasuredHeight()/2 - baseline, strokePaint);
            }
            // Once onSizeChanged has run, textPaint carries the gradient shader, so this pass is
            // coloured by it.
            canvas.drawText(text, this.getMeasuredWidth()/2 - textBounds.width()/2, this.getMeasuredHeight()/2 - baseline, textPaint);
            if(matrix != null) {
                // Example with viewWidth 500: the offset climbs 100 per frame to 1000, then 1100
                // drops to 600, so after the first run it cycles from 600 to 1000.
                offset += viewWidth/5;
                if (offset > viewWidth * 2) {
                    offset -= viewWidth;
                }
                matrix.setTranslate(offset, 0);
                this.shader.setLocalMatrix(matrix);
                // Each draw schedules the next, so the animation runs for as long as the view
                // keeps drawing.
                postInvalidateDelayed(200);
            }
        }catch (Exception e){
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs only until a positive width is seen; later size changes keep the first gradient
        // width.
        if(viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if(viewWidth > 0) {
                textPaint = getPaint();
                int mGradientWidth = viewWidth;
                int gradientHeight = 0;
                int gradientWidth = mGradientWidth;
                setGravity(getGravity());
                // A height of 0 makes the gradient vary horizontally only; MIRROR reflects it
                // beyond the width, so shifting it shows continuous bands.
                shader = new LinearGradient(0, 0, gradientWidth, gradientHeight, gradientColors, null, Shader.TileMode.MIRROR);
                textPaint.setShader(shader);
                matrix = new Matrix();
            }
        }
    }
}
