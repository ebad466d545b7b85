/*
 * ConstraintLayout that lets an outside TouchInterceptor decide whether touch events are taken
 * from its children. When a listener is set, its answer alone is returned from
 * onInterceptTouchEvent; otherwise the layout's default interception applies.
 */
package com.peldeza.reaspaesea.weaspaidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TeaspaouchParent extends ConstraintLayout {

    public interface TouchInterceptor {
        boolean onIntercept(MotionEvent event);
    }

    public TeaspaouchParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private TouchInterceptor listener;

    public void setListener(TouchInterceptor listener) {
        this.listener = listener;
    }

    /** The name MeaspaainActivity uses for {@link #setListener}. */
    public void setTouchActionListener(TouchInterceptor listener) {
        setListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to this layout and ACTION_CANCEL to the
        // child. Setting the listener to null restores the default.
        if (listener != null) {
            return listener.onIntercept(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
