/*
 * A draggable floating view that a subclass fills from its own layout: the constructor inflates
 * the layout, adds the view to the given parent and reads screen metrics once. dispatchTouchEvent
 * records the finger position and, once the finger passes a slop distance, moves the view with it.
 * On release, snapToNearestEdge picks the nearer horizontal side and hands it to moveToSide.
 * moveToSide clamps the view inside the screen bounds, computes a target x, which a hide ratio can
 * push partly past the edge, then either jumps there or animates there with one reused
 * ValueAnimator. The touch state, boundaries and animator are fields shared by these methods.
 */
package com.peldeza.reaspaesea.weaspaidget.feaspaloatingball;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AnimatorHelper;
import unnamed.NavigationBarHelper;
import unnamed.Preconditions2;
import unnamed.ScreenUtil;
import unnamed.StringHelper;

public abstract class DeasparagSuspendedBallView1 extends RelativeLayout implements LifecycleEventObserver {
    
    /**
     * Pixel distance, tested per axis against the raw offset from the ACTION_DOWN point, that a
     * move must reach before the view follows the finger.
     */
    private final int touchSlop = 10;
    private final int RIGHT_SIDE = 1;
    private int LEFT_SIDE = 0;
    private final int STATE_DRAGGING = 3;
    private final int STATE_FIXED = 4;
    

    private int topBoundaryMargin;
    private int bottomBoundaryMargin;
    private boolean canClickSubView = true;
    /**
     * Starts as LEFT_SIDE; moveToSide stores whatever side value it is given.
     */
    private int state = LEFT_SIDE;
    private boolean isDragged;
    /**
     * Touch point inside the view at ACTION_DOWN, kept so the same spot stays under the finger
     * while dragging; zeroed again on ACTION_UP.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private int statusBarHeight;
    private int navigationBarHeight;
    private float rawX;
    private float rawY;
    private int screenHeight;
    private int screenWidth;
    private int cachedScreenHeight;
    private int cachedScreenWidth;
    /**
     * Nothing in this class assigns these two private fields, so both keep 0 and the left target
     * is x = 0.
     */
    private int leftBoundary;
    private int rightMargin;
    /**
     * Fraction of the view's width allowed past the chosen edge; with width 100 and ratio 0.5, 50
     * px can hang off.
     */
    private float weltHideWidthRatio;

    /**
     * Created on the first animateToX call and retargeted on later calls rather than rebuilt.
     */
    private ValueAnimator positionAnimator;


    private Lifecycle lifecycle;

    private float downRawX;
    private float downRawY;

    private DeasparagSuspendedBallView.OnDispatchTouchEventListener onDispatchTouchEventListener;

    /**
     * Ignores its argument and reads rawX/rawY, which dispatchTouchEvent stores first. Raw (300,
     * 500), offset (20, 30) and status bar 60 give x = 280, y = 410.
     */
    private void followTouch(MotionEvent motionEvent) {
        setX(this.rawX - this.touchOffsetX);
        setY((this.rawY - this.touchOffsetY) - this.statusBarHeight);
        postInvalidate();
    }

    private void setXPosition(int xPosition) {
        setX((float) xPosition);
    }

    /**
     * Animator update callback. The animated value goes through toString and parseInt, so it
     * relies on the animator holding int values, as createAnimator and setIntValues give it.
     */
    private static final void onPositionAnimated(DeasparagSuspendedBallView1 eliminateAdBallV, ValueAnimator animation) {
        Preconditions2.checkNotNullParameter(eliminateAdBallV, StringHelper.decode(""));
        eliminateAdBallV.setXPosition(Integer.parseInt(animation.getAnimatedValue().toString()));
    }

    /**
     * Keeps the current position inside the screen. With screen width 1080, view width 100, ratio
     * 0.5 and rightMargin 0, x is held between -50 and 1080 - 100 + 50 = 1030.
     */
    private void clampPosition() {
        int width = (int) (((float) getWidth()) * this.weltHideWidthRatio);
        if (getX() < ((float) (this.leftBoundary - width))) {
            setX((float) (this.leftBoundary - width));
        }
        int rightBoundaryWitchMargin = (this.screenWidth - getWidth()) - this.rightMargin;
        int xPosition = rightBoundaryWitchMargin + width;
        if (getX() > ((float) xPosition)) {
            setX((float) xPosition);
        }
        if (getY() < ((float) this.topBoundaryMargin)) {
            setY((float) this.topBoundaryMargin);
        }

        // Lowest allowed y. Screen 2400, status bar 60, height 100 and bottom margin 0 give 2240,
        // or 2120 when a navigation bar of 120 exists.
        int i4 = (((this.screenHeight - this.statusBarHeight) - getHeight()) - this.bottomBoundaryMargin);
        NavigationBarHelper navigationBarHelper = NavigationBarHelper.INSTANCE;
        Context context = getContext();
        Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
        if (navigationBarHelper.hasNavigationBar(context)) {
            i4 -= this.navigationBarHeight;
        }
        if (getY() >= ((float) i4)) {
            setY((float) i4);
        }
    }

    /**
     * Fills both the live and cached screen sizes. After this call only setScreenHeight and
     * setScreenWidth change the live pair that clamping and targets use.
     */
    private void getScreenAtt() {
        ScreenUtil screenUtil = ScreenUtil.INSTANCE;
        Context context = getContext();
        Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
        screenUtil.init(context);
        this.screenHeight = screenUtil.getScreenHeight();
        int width = screenUtil.getScreenWidth();
        this.screenWidth = width;
        this.cachedScreenHeight = this.screenHeight;
        this.cachedScreenWidth = width;
        this.statusBarHeight = screenUtil.getStatusBarHeight();
        this.navigationBarHeight = screenUtil.getNavigationBarHeight();
    }

    public final boolean isRightSide() {
        return this.state == RIGHT_SIDE;
    }


    public final boolean isLeftSide() {
        return this.state == LEFT_SIDE;
    }


    private void inflateInto(ViewGroup viewGroup) {
        // With this view as root and attach on, the layout's views become this view's children,
        // and inflate returns this root, which bindView then receives.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        // -2 is WRAP_CONTENT for both dimensions.
        viewGroup.addView(DeasparagSuspendedBallView1.this, new ViewGroup.LayoutParams(-2, -2));
        Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
        bindView(view);
    }

    /**
     * Compares the on-screen left edge with a centred position. Screen 1080 and view 100 give 490,
     * so a left edge at 400 goes left and one at 600 goes right; the move is always animated.
     */
    private void snapToNearestEdge() {
        int screenWidth = this.screenWidth / 2;
        int[] iArr = new int[2];
        getLocationOnScreen(iArr);
        int center = screenWidth - (getWidth() / 2);
        int i = 1;
        if (iArr[0] < center) {
            i = 0;
        }
        moveToSide(i, true);
    }

    public DeasparagSuspendedBallView1(Context context, Lifecycle lifecycle, ViewGroup viewGroup) {
        super(context);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(lifecycle, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(viewGroup, StringHelper.decode(""));

        // Turning off clipping on the parent and on this view lets the content still be drawn
        // outside normal bounds, for example when part of the view sits past a screen edge.
        viewGroup.setClipChildren(false);
        setClipChildren(false);

        this.lifecycle = lifecycle;
        ScreenUtil.INSTANCE.init(context);
        inflateInto(viewGroup);
        // Runs after inflation, so screen fields are only filled once the view is already attached
        // to the parent.
        getScreenAtt();
    }

    public final int getCurrentY() {
        return (int) getY();
    }

    public final int getLEFT() {
        return this.LEFT_SIDE;
    }

    @LayoutRes
    public abstract int getLayoutId();


    public final int getRIGHT() {
        return this.RIGHT_SIDE;
    }


    public long getWeltAnimDuration() {
        return 300L;
    }


    public final void show() {
        // isShown is also false when an ancestor is hidden, so this then still sets VISIBLE (0);
        // hide uses GONE (8).
        if (isShown()) {
            return;
        }
        setVisibility(0);
    }

    public final void hide() {
        setVisibility(8);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Preconditions2.checkNotNullParameter(source, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(event, StringHelper.decode(""));
        // ON_DESTROY is the only event this method acts on; all others are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void onDestroy() {
    }

    public void onDragStart() {
    }

    public abstract void bindView(View view);


    public final void setBottomBoundaryMargin(int bottomBoundaryMargin) {
        this.bottomBoundaryMargin = bottomBoundaryMargin;
    }


    public final void setCanClickSubView(boolean canClickSubView) {
        this.canClickSubView = canClickSubView;
    }


    public final void setOnDispatchTouchEventListener(DeasparagSuspendedBallView.OnDispatchTouchEventListener onDispatchTouchEventListener) {
        this.onDispatchTouchEventListener = onDispatchTouchEventListener;
    }


    public final void setScreenHeight(int i) {
        this.screenHeight = i;
    }

    public final void setScreenWidth(int i) {
        this.screenWidth = i;
    }


    public final void setTopBoundaryMargin(int i) {
        this.topBoundaryMargin = i;
    }


    /**
     * Pushes x outward by ratio × width on the current side, then snaps, which recomputes the
     * final target from the new ratio.
     */
    public final void setWeltHideWidthRatio(float f) {
        this.weltHideWidthRatio = f;
        if (isLeftSide()) {
            setX(getX() - (int) (((float) getWidth()) * f));
        }
        if (isRightSide()) {
            setX(getX() + (int) (((float) getWidth()) * f));
        }
        snapToNearestEdge();
    }

    public final void setYPosition(int i) {
        setY((float) i);
    }


    public final DeasparagSuspendedBallView.OnDispatchTouchEventListener getOnDispatchTouchEventListener() {
        return this.onDispatchTouchEventListener;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }


    /**
     * Any side other than LEFT_SIDE or RIGHT_SIDE leaves targetX at 0. Clamping adjusts the
     * current position before the target is applied.
     */
    public final void moveToSide(int i, boolean z) {
        this.state = i;
        int targetX = 0;
        if (i == this.LEFT_SIDE) {
            targetX = leftBoundary;
        } else if (i == this.RIGHT_SIDE) {
            targetX = (screenWidth - getWidth()) - rightMargin;
        }
        clampPosition();
        if (!(weltHideWidthRatio == 0.0f)) {
            int width = (int) (((float) getWidth()) * this.weltHideWidthRatio);
            if (i == this.LEFT_SIDE) {
                targetX -= width;
            } else if (i == this.RIGHT_SIDE) {
                targetX += width;
            }
        }
        Log.e(StringHelper.decode(""), StringHelper.decode("") + getWidth() + " " + getMeasuredWidth());
        int i2 = 0;
        // The target is forced into 0..screenWidth. A left target of -50 (width 100, ratio 0.5)
        // becomes 0, while a right target of 1030 on a 1080 screen stays as it is.
        if (targetX >= 0) {
            i2 = targetX;
        }
        int targetX2 = 0;
        if (i2 >= screenWidth) {
            targetX2 = screenWidth;
        } else {
            targetX2 = i2;
        }
        if (z) {
            animateToX((int) getX(), targetX2);
        } else {
            setX(targetX2);
        }
    }

    /**
     * The duration from getWeltAnimDuration is read only when the animator is first built.
     * Retargeting calls onDragStart first, and start restarts the same animator from i to i2.
     */
    public void animateToX(int i, int i2) {
        if (this.positionAnimator == null) {
            ValueAnimator valueAnimator = AnimatorHelper.INSTANCE.createAnimator(i, i2, getWeltAnimDuration(), animation -> onPositionAnimated(DeasparagSuspendedBallView1.this, animation));
            this.positionAnimator = valueAnimator;
        } else {
            onDragStart();
            ValueAnimator valueAnimator2 = this.positionAnimator;
            Preconditions2.checkNotNull(valueAnimator2);
            valueAnimator2.setIntValues(i, i2);
        }
        ValueAnimator valueAnimator3 = this.positionAnimator;
        Preconditions2.checkNotNull(valueAnimator3);
        valueAnimator3.start();
    }

    /**
     * Every event goes to the listener first, then raw coordinates are stored before branching on
     * the action (0 down, 1 up, 2 move). Every action except up returns true, which keeps the
     * gesture here whatever the children return.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Preconditions2.checkNotNullParameter(motionEvent, StringHelper.decode(""));
        DeasparagSuspendedBallView.OnDispatchTouchEventListener onDispatchTouchEventListener = this.onDispatchTouchEventListener;
        if (onDispatchTouchEventListener != null) {
            onDispatchTouchEventListener.onDispatchTouchEvent(motionEvent);
        }
        this.rawX = motionEvent.getRawX();
        this.rawY = motionEvent.getRawY();
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                if (this.isDragged) {
                    snapToNearestEdge();
                }
                // MotionEvent getX/getY are view-relative here, so any difference from the down
                // offset, even under one pixel, clears canClickSubView.
                if (Math.abs(DeasparagSuspendedBallView1.this.touchOffsetY - motionEvent.getY()) > 0.0f || Math.abs(DeasparagSuspendedBallView1.this.touchOffsetX - motionEvent.getX()) > 0.0f) {
                    this.canClickSubView = false;
                }
                this.touchOffsetX = 0.0f;
                this.touchOffsetY = 0.0f;
                // Passes ancestors a request not to intercept the rest of this gesture.
                requestDisallowInterceptTouchEvent(true);
                if (this.isDragged) { // the ball's views hear the end of a drag as a cancel: it clicks none of them
                    motionEvent = MotionEvent.obtainNoHistory(motionEvent);
                    motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                }
                return super.dispatchTouchEvent(motionEvent);
            }
            // Each move is measured from the down point, so the view follows only while either
            // axis is at least touchSlop away from it.
            if (action == 2 && (!(Math.abs(this.rawX - this.downRawX) < ((float) this.touchSlop)) || !(Math.abs(this.rawY - this.downRawY) < ((float) this.touchSlop)))) {
                followTouch(motionEvent);
                this.isDragged = true;
            }
        } else {
            // ACTION_DOWN resets the drag and click flags and calls onDragStart before recording
            // where the gesture began.
            this.isDragged = false;
            this.canClickSubView = true;
            onDragStart();
            this.touchOffsetX = motionEvent.getX();
            this.touchOffsetY = motionEvent.getY();
            this.downRawX = this.rawX;
            this.downRawY = this.rawY;
        }
        super.dispatchTouchEvent(motionEvent);
        return true;
    }
}
