/*
 * Implements a draggable floating ball as a RelativeLayout shown in its own WindowManager window.
 * dispatchTouchEvent moves the window's layoutParams with the finger on ACTION_MOVE and, on
 * ACTION_UP after a drag, snaps the ball to the left or right edge. Every position change goes
 * through updateWindowLayout, which clamps x and y to the screen size, the margins and the
 * partial-hide ratio before pushing the layout to the window manager. Edge snapping runs a reused
 * ValueAnimator whose frames call moveToX, so each frame is clamped as well. setFullScreen swaps
 * the cached screen dimensions, and a lifecycle ON_DESTROY removes the window.
 */
package com.peldeza.reaspaesea.weaspaidget.feaspaloatingball;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AnimatorHelper;
import unnamed.NavigationBarHelper;
import unnamed.ScreenUtil;

public abstract class DeasparagSuspendedBallView extends RelativeLayout implements LifecycleEventObserver {

    // 收缩的宽度比率
    private float hideWidthRatio;

    // 悬浮球动画
    // 属性动画
    private ValueAnimator animator;

    /**
     * Side markers compared against currentSide: left is 0 and right is 1. currentSide starts at
     * 0, so isOnLeft is true until moveToSide is called.
     */
    private int left;
    private int right = 1;
    private int currentSide;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Duration in milliseconds of the edge-snap animation. Subclasses can override it, but it is
     * read only when animateTo first creates the animator.
     */
    public long getWeltAnimDuration() {
        return 300;
    }

    // 悬浮球被拖拽(视为移动)
    private boolean dragged;
    /**
     * 悬浮球是否可以超出屏幕之外
     * X轴方向上 左右两个边界
     * Y轴方向上 上下两个边界
     */
    private boolean boundaryDetection;

    //手指触摸屏幕得坐标
    private float rawTouchX, rawTouchY;

    /**
     *  悬浮球的最小坐标为(0,0) 最大坐标为(屏幕大小-悬浮球大小)
     *  范围[minX,0]→[屏幕大小-宽度-rightMargin,屏幕大小-高度-bottom)
     */
    private int minX = 0;
    private int rightMargin = 0, bottomBoundaryMargin = 0, topBoundaryMargin = 0;;

    //悬浮球与手指坐标的偏移量
    private float touchOffsetX, touchOffsetY;

    // 子视图是否可点击
    private boolean canClickSubView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    // 屏幕尺寸
    private int screenWidth, screenHeight;
    private int defaultScreenHeight, defaultScreenWidth;
    // 状态栏、导航栏高度，用于错位校正
    private int statusBarHeight, navigationBarHeight;
    // 是否当前是全屏状态
    private boolean isFullScreen;
    /**
     * Divisor applied to screenHeight when setFullScreen resets the vertical position.
     */
    private int yDivisor;
    private OnDispatchTouchEventListener onDispatchTouchEventListener;
    // 触摸事件分发监听
    public interface OnDispatchTouchEventListener {
        // 整个悬浮球的触摸事件处理
        void onDispatchTouchEvent(MotionEvent ev);
    }
    public final OnDispatchTouchEventListener getOnDispatchTouchEventListener() {
        return this.onDispatchTouchEventListener;
    }
    public final void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        this.onDispatchTouchEventListener = listener;
    }

    protected DeasparagSuspendedBallView() {
        super(null);
    }

    /**
     * @param touchEvent 触摸事件
     * @return 始终返回false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent touchEvent) {

        // The listener sees every event unchanged, including the ACTION_UP that is later rewritten
        // as a cancel for the child views.
        if(onDispatchTouchEventListener != null) {
            onDispatchTouchEventListener.onDispatchTouchEvent(touchEvent);
        }

        //获取手指相对屏幕的坐标
        rawTouchX = touchEvent.getRawX();
        rawTouchY = touchEvent.getRawY();

        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts undragged and clickable. Any running snap animation is
                // stopped so that it does not fight the finger.
                dragged = false;
                canClickSubView = true;
                cancelAnimation();
                //记录手指按下时 触点相对于所在视图的坐标
                touchOffsetX = touchEvent.getX();
                touchOffsetY = touchEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any ACTION_MOVE counts as a drag, even one with no distance, so the following
                // ACTION_UP both snaps to an edge and cancels child clicks.
                updatePosition();
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                if(dragged) {
                    this.snapToEdge();
                }

                // Compares the finger's in-view position at release with the one recorded at
                // ACTION_DOWN. Any difference, even a single pixel, turns off canClickSubView.
                if(Math.abs(touchOffsetY - touchEvent.getY()) > 0 || Math.abs(touchOffsetX - touchEvent.getX()) > 0) {
                    canClickSubView = false;
                }
                touchOffsetX = 0;
                touchOffsetY = 0;
                if(dragged) { // the ball's views hear the end of a drag as a cancel: it clicks none of them
                    // obtainNoHistory makes a copy, so the listener's event object is left
                    // untouched while the children receive ACTION_CANCEL.
                    touchEvent = MotionEvent.obtainNoHistory(touchEvent);
                    touchEvent.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        super.dispatchTouchEvent(touchEvent);
        return false;
    }
    // 全屏变化
    public interface OnFullScreenChangeListener {
        void onFullScreenChanged(boolean isFullScreen);
    }


    /**
     *  设置悬浮球是否可以超出屏幕之外
     *
     * @param isEnableBoundaryDetection 是否对悬浮球边界进行检测
     *                                  如果打开则悬浮球不可超出屏幕
     */
    private void setBoundaryDetection(boolean isEnableBoundaryDetection) {
        // Assigns the whole flags value, so any other flags set earlier on layoutParams are
        // dropped.
        this.boundaryDetection = isEnableBoundaryDetection;
        // windowManager窗口层设置
        layoutParams.flags = this.boundaryDetection ?
                (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |        // 窗口外的触摸事件交给后面的窗口
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)    // 不获取焦点
                :
                (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |       // 窗口外的触摸事件交给后面的窗口
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |  // 不获取焦点
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS  // 窗口可延伸到屏幕之外
                );
    }


    private OnFullScreenChangeListener onFullScreenChangeListener;

    public final OnFullScreenChangeListener getOnFullScreenChangeListener() {
        return this.onFullScreenChangeListener;
    }
    public final void setOnFullScreenChangeListener(OnFullScreenChangeListener onFullScreenChangeListener) {
        this.onFullScreenChangeListener = onFullScreenChangeListener;
    }

    /**
     * Nothing happens when the state does not change. Entering full screen swaps the default width
     * and height: a 1080x2340 default becomes width 2340 and height 1080. Leaving it restores the
     * defaults.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (this.isFullScreen != fullScreen) {
            this.isFullScreen = fullScreen;
            int width = this.defaultScreenWidth;
            if (fullScreen) {
                this.screenWidth = this.defaultScreenHeight;
                this.screenHeight = width;
            } else {
                this.screenWidth = this.defaultScreenWidth;
                this.screenHeight = this.defaultScreenHeight;
            }

            // Resets y to a fraction of the new height and re-snaps the ball to the nearer edge.
            // The listener is posted to run on a later message-queue pass.
            this.layoutParams.y = this.screenHeight / this.yDivisor;
            this.snapToEdge();
            if (this.onFullScreenChangeListener != null) {
                this.post(() -> notifyFullScreenChanged(this, fullScreen));
            }

        }
    }

    public final void setScreenHeight(int height) {
        this.screenHeight = height;
    }

    public final void setScreenWidth(int width) {
        this.screenWidth = width;
    }

    public final int getCurrentY() {
        return this.layoutParams.y;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final int getRIGHT() {
        return this.right;
    }

    public final int getLEFT() {
        return this.left;
    }

    //悬浮球悬浮在 ACTION_DOWN位置 && 手指位置
    private void updatePosition() {
        // 相对于手指设置偏移量
        layoutParams.x = (int) (rawTouchX - touchOffsetX);
        // The status bar height is subtracted so that y is measured below the status bar;
        // bottomBound in clampToBounds subtracts it as well.
        layoutParams.y = (int) (rawTouchY - touchOffsetY-statusBarHeight);
        // 立刻执行更新悬浮球坐标
        updateWindowLayout();
    }

    // 更新Windows布局
    public final void updateWindowLayout() {
        // Clamping comes before every window update, so drags, animation frames and margin changes
        // can never push an out-of-range position to the window.
        clampToBounds();
        windowManager.updateViewLayout(this,layoutParams);
    }

    private void moveToX(int x) {
        layoutParams.x = x;
        updateWindowLayout();
    }

    private static void updateXFromAnimator(DeasparagSuspendedBallView view, ValueAnimator it) {
        // The animated value is read by parsing its string form back into an int.
        int value = Integer.parseInt(it.getAnimatedValue().toString());
        view.moveToX(value);
    }
    /**
     * The first call creates the animator with its update listener and duration. Later calls
     * cancel it and reuse it with new int values, so only one snap animation runs at a time.
     */
    public void animateTo(int fromX, int toX) {
        if (this.animator == null) {
            this.animator = AnimatorHelper.INSTANCE.createAnimator(fromX, toX, this.getWeltAnimDuration(),
                    animation -> updateXFromAnimator(this, animation));
        } else {
            this.cancelAnimation();
            this.animator.setIntValues(fromX, toX);
        }

        this.animator.start();
    }

    /**
     * 将悬浮窗口坐标限制在边界范围内
     */
    private void clampToBounds() {
        // 悬浮窗口的宽度和高度
        final int width = getWidth();
        // 计算悬浮球的隐藏范围
        final int hideRangeX = (int) (width * hideWidthRatio);
        // X方向最大偏移的距离
        final int leftBound = minX - hideRangeX, rightBound = screenWidth - width - rightMargin + hideRangeX;
        // 限制X最大、小范围偏移量
        if (layoutParams.x < leftBound) {
            //超出左界 向右限制
            layoutParams.x = leftBound;
        }
        if (layoutParams.x > rightBound) {
            //超出右界 向左限制
            layoutParams.x = rightBound;
        }

        int topBound = topBoundaryMargin;
        // The bottom bound leaves room for the status bar, the ball's height and the bottom
        // margin. The navigation bar height is also subtracted when NavigationBarHelper reports a
        // navigation bar.
        int bottomBound = screenHeight - statusBarHeight - getHeight() - bottomBoundaryMargin;
        Context context = getContext();
        if (NavigationBarHelper.INSTANCE.hasNavigationBar(context)) {
            bottomBound -= navigationBarHeight;
        }
        if (layoutParams.y < topBound) {
            layoutParams.y = topBound;
        }

        if (layoutParams.y >= bottomBound) {
            layoutParams.y = bottomBound;
        }
    }
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Removes the window when the observed lifecycle owner is destroyed. This applies only if
        // the view has been registered as its observer.
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.dismiss();
        }
    }

    /**
     * Both margin setters re-clamp at once, so the ball moves inside the new bounds right away.
     */
    public final void setBottomBoundaryMargin(int bottomMarginPx) {
        bottomBoundaryMargin = bottomMarginPx;
        updateWindowLayout();
    }
    public final void setTopBoundaryMargin(int marginPx) {
        topBoundaryMargin = marginPx;
        updateWindowLayout();
    }

    public final void setCanClickSubView(boolean canClick) {
        canClickSubView = canClick;
    }

    private static void notifyFullScreenChanged(DeasparagSuspendedBallView view, boolean isFullScreen) {
        OnFullScreenChangeListener listener = view.getOnFullScreenChangeListener();
        if (listener != null) {
            listener.onFullScreenChanged(isFullScreen);
        }
    }

    /**
     * Caches the screen size and bar heights from ScreenUtil. The first size is kept as the
     * default that setFullScreen swaps and restores.
     */
    private void getScreenAtt() {
        ScreenUtil screen = ScreenUtil.INSTANCE;
        Context context = getContext();
        screen.init(context);

        this.screenHeight = ScreenUtil.INSTANCE.getScreenHeight();
        this.screenWidth = ScreenUtil.INSTANCE.getScreenWidth();

        this.defaultScreenHeight = screenHeight;
        this.defaultScreenWidth = screenWidth;

        statusBarHeight = ScreenUtil.INSTANCE.getStatusBarHeight();
        navigationBarHeight = ScreenUtil.INSTANCE.getNavigationBarHeight();
    }

    // 贴紧边界
    private void snapToEdge() {
        // Uses the actual on-screen position, not layoutParams.x. The ball goes left when its left
        // edge is left of center minus half its width. With screenWidth 1080 and width 100 the
        // threshold is 490, so x = 400 snaps left.
        int[] position = new int[2];
        getLocationOnScreen(position);
        moveToSide(position[0] < screenWidth / 2 - getWidth() / 2 ? left : this.right);
    }
    public final boolean isOnLeft() {
        return this.currentSide == this.left;
    }

    public final boolean isOnRight() {
        return this.currentSide == this.right;
    }

    /**
     * Shifts x outward by the new hidden amount on the current side, then re-snaps. The snap
     * recomputes the target from hideWidthRatio, so the shift only sets where the animation
     * starts.
     */
    public final void setWeltHideWidthRatio(float ratio) {
        hideWidthRatio = ratio;
        if (isOnLeft()) {
            layoutParams.x -= (int) (getWidth() * ratio);
        }
        if (isOnRight()) {
            layoutParams.x += (int) (getWidth() * ratio);
        }
        snapToEdge();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
    /**
     * Records the side before animating, so isOnLeft and isOnRight report the destination at once.
     * A side other than left or right gives a target x of 0.
     */
    public final void moveToSide(int side) {
        currentSide = side;
        int targetX = 0;
        if(currentSide == left) {
            targetX = minX;
        }else if(currentSide == right) {
            targetX = screenWidth - getWidth() - rightMargin;
        }
        // Clamps the current position first, so the animation starts from an in-bounds x.
        clampToBounds();
        boolean isHideFromSides = (hideWidthRatio == 0f);
        if (!isHideFromSides) {
            // On the right with screenWidth 1080, width 100, no margin and ratio 0.5, targetX is
            // 980 + 50 = 1030. This matches the clamp's rightBound, so the hidden part stays off
            // screen.
            int hideRangeX = (int) (getWidth() * hideWidthRatio);
            if (side == left) {
                targetX -= hideRangeX;
            } else if (side == right) {
                targetX += hideRangeX;
            }
        }
        this.animateTo(this.layoutParams.x,targetX);
    }

    // 悬浮球消失
    public void dismiss() {
        // The animation is cancelled before the view is removed from the window manager.
        this.cancelAnimation();
        this.hide();
        this.windowManager.removeViewImmediate(this);
    }
    public final void hide() {
        setVisibility(GONE);
    }

}
