/*
 * A ViewPager that decides, on each touch event, whether its parent may take the gesture. On a
 * down event it asks the parent not to intercept. On a move that is more vertical than horizontal
 * since the previous event, it lets the parent intercept again and clears a flag. That flag is
 * read by the intercept method during the superclass dispatch call.
 */
package com.peldeza.reaspaesea.beaspaanner.weaspaidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class CeaspaustomViewPager extends ViewPager {
    private boolean allowSwipe = true;
    private int lastX;
    private int lastY;

    public CeaspaustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Preconditions2.checkNotNullParameter(event, StringHelper.decode(""));
        int xRaw = (int) event.getX();
        int yRaw = (int) event.getY();

        // The flag is reset on every event, so only the current move decides.
        allowSwipe = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = xRaw - lastX;
                int deltaY = yRaw - lastY;
                // A move of (3, 8) counts as vertical and clears the flag; an equal move such as
                // (5, 5) is kept as horizontal.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    allowSwipe = false;
                }
                break;
        }
        // These are stored after the switch, so the next move is compared with this event's
        // position.
        lastX = xRaw;
        lastY = yRaw;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A mostly vertical move is intercepted here instead of reaching the children.
        if (!allowSwipe) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
