/*
 * Lays out adapter-supplied item views around a circle inside a FrameLayout and turns to a chosen
 * item with a decelerating ObjectAnimator. The adapter drives layout through the DataObserver
 * callbacks. onItemCountChanged sets the angle between items and clears the children,
 * onItemLaidOut places each item by its index, and onDataChanged restacks the optional centre
 * overlay. renderAll is requested on first attach, on an adapter set while attached, on a size
 * change and at the start of each turn. turnTo is ignored while isTurning is set; the flag is
 * cleared when the posted end notice runs.
 */
package com.peldeza.reaspaesea.teaspaurn.veaspaiew;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtils3;
import unnamed.StringHelper;

public final class TeaspaurntableView extends FrameLayout implements ItemListAdapter.DataObserver {
    /**
     * Degrees between neighbouring items: 360 divided by the last positive item count.
     */
    private float angleStep;
    private ItemListAdapter<?> adapter;
    private PointOverlayView centerView;
    /**
     * Angle where the last turn ends, reduced with % 360; it is the start value of the next turn's
     * animator.
     */
    private float currentAngle;
    private boolean isTurning;
    /**
     * Set once a first renderAll has been posted and never cleared.
     */
    private boolean layoutPosted;
    /**
     * Extra degrees subtracted from every turn's end angle.
     */
    private float offsetAngle;
    /**
     * Half the smaller side, set in onSizeChanged; an item's distance from the centre is this
     * times the factor passed to onItemLaidOut.
     */
    private float radius;
    private boolean showCenter;
    private TurnCallback turnCallback;
    /**
     * Index the latest turn aims at; -1 before any turn.
     */
    private int targetIndex = -1;
    private ObjectAnimator rotateAnimator;
    private AnimatorListenerAdapter animatorListener;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public TeaspaurntableView(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the five-argument constructor pass style 0 while keeping the given
        // attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public TeaspaurntableView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private static final void notifyAdapter(TeaspaurntableView teaspaurntableView) {
        ItemListAdapter<?> itemListAdapter = teaspaurntableView.adapter;
        if (itemListAdapter == null) {
            return;
        }
        itemListAdapter.renderAll();
    }

    private static final void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    /**
     * Runs from the post in turnTo. cancelAnimations removes the listeners before cancelling, so a
     * replaced animation sends no end callback.
     */
    private static final void startTurn(final TeaspaurntableView teaspaurntableView, int i, long j) {
        teaspaurntableView.isTurning = true;
        teaspaurntableView.targetIndex = i;
        teaspaurntableView.cancelAnimations();
        ItemListAdapter<?> itemListAdapter = teaspaurntableView.adapter;
        itemListAdapter.renderAll();
        ItemListAdapter<?> itemListAdapter2 = teaspaurntableView.adapter;
        float itemCount = itemListAdapter2.getItemCount();
        float f = teaspaurntableView.currentAngle;
        float f2 = 360;
        // Full turns plus the step back to the target item, corrected by the offset angle
        float f3 = (((360.0f / itemCount) * (i * (-1))) - (f % f2)) + (teaspaurntableView.offsetAngle * (-1));
        // With 8 items, target 2, current angle 0 and offset 0: f3 = -90 and f4 = 2880, so the
        // animator runs from 0 to 2790 and currentAngle becomes 270. Since f % 360 is subtracted,
        // the end angle mod 360 depends only on the target and the offset, on top of one full turn
        // per item.
        float f4 = (360.0f * itemCount) + f;
        float[] fArr = new float[2];
        fArr[0] = f;
        fArr[1] = f4 + f3;
        // The animated property name comes from a decoded string.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(teaspaurntableView, StringHelper.decode(""), fArr);
        teaspaurntableView.rotateAnimator = objectAnimatorOfFloat;
        objectAnimatorOfFloat.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator objectAnimator = teaspaurntableView.rotateAnimator;
        objectAnimator.setDuration(MathUtils3.coerceAtLeast(0L, j));
        teaspaurntableView.animatorListener = new AnimatorListenerAdapter() {

            // Clears isTurning before onTurnEnd, so the callback itself can start another turn.
            private static final void notifyTurnEnd(TeaspaurntableView teaspaurntableView2) {
                TeaspaurntableView.setTurning(teaspaurntableView2, false);
                TurnCallback turnCallback = teaspaurntableView2.getTurnCallback();
                if (turnCallback == null) {
                    return;
                }
                turnCallback.onTurnEnd();
            }

            private static final void notifyTurnStart(TeaspaurntableView teaspaurntableView2) {
                TurnCallback turnCallback = teaspaurntableView2.getTurnCallback();
                if (turnCallback == null) {
                    return;
                }
                turnCallback.onTurnStart();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                final TeaspaurntableView teaspaurntableView2 = teaspaurntableView;
                // Both notices are posted to the view's queue, so they run after the animator
                // callback returns.
                teaspaurntableView2.post(() -> notifyTurnEnd(teaspaurntableView2));
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                final TeaspaurntableView teaspaurntableView2 = teaspaurntableView;
                teaspaurntableView2.post(() -> notifyTurnStart(teaspaurntableView2));
            }
        };
        teaspaurntableView.updateListener = new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                TeaspaurntableView.onAnimationUpdate(valueAnimator);
            }
        };
        ObjectAnimator objectAnimator2 = teaspaurntableView.rotateAnimator;
        objectAnimator2.addListener(teaspaurntableView.animatorListener);
        ObjectAnimator objectAnimator3 = teaspaurntableView.rotateAnimator;
        objectAnimator3.addUpdateListener(teaspaurntableView.updateListener);
        ObjectAnimator objectAnimator4 = teaspaurntableView.rotateAnimator;
        objectAnimator4.start();
        // Stored as soon as the animation starts, not when it ends.
        teaspaurntableView.currentAngle = (f4 + f3) % f2;
    }

    /**
     * Bit 2 of the mask selects a 5000 ms duration; the last argument is not read.
     */
    public static void turnToWithDefaults(TeaspaurntableView teaspaurntableView, int i, long j, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            j = 5000;
        }
        teaspaurntableView.turnTo(i, j);
    }

    /**
     * Any exception during cleanup is ignored.
     */
    private final void cancelAnimations() {
        getMaxItems();
        try {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            if (objectAnimator != null) {
                objectAnimator.removeAllListeners();
            }
            ObjectAnimator objectAnimator2 = this.rotateAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.removeAllUpdateListeners();
            }
            ObjectAnimator objectAnimator3 = this.rotateAnimator;
            if (objectAnimator3 != null) {
                objectAnimator3.cancel();
            }
            this.animatorListener = null;
            this.updateListener = null;
        } catch (Exception unused) {
        }
    }

    /**
     * Centres the view on the point using its current size and rotates it by the item's angle in
     * degrees.
     */
    private static final void placeView(View view, PointF pointF, double d) {
        view.setX(pointF.x - (view.getWidth() / 2.0f));
        view.setY(pointF.y - (view.getHeight() / 2.0f));
        view.setRotation((float) d);
    }

    public static final void setTurning(TeaspaurntableView teaspaurntableView, boolean z) {
        teaspaurntableView.isTurning = z;
    }

    public final int getMaxItems() {
        return 11;
    }

    public final int getMinItems() {
        return 11;
    }

    public final TurnCallback getTurnCallback() {
        return this.turnCallback;
    }

    /**
     * Registers this view as the adapter's container and observer. If attached, a renderAll is
     * posted and layoutPosted is set. If not, rendering waits for onAttachedToWindow, which posts
     * only while layoutPosted is still false.
     */
    public final void setAdapter(ItemListAdapter<?> itemListAdapter) {
        getMinItems();
        this.adapter = itemListAdapter;
        if (itemListAdapter != null) {
            itemListAdapter.setContainer(this);
        }
        ItemListAdapter<?> itemListAdapter2 = this.adapter;
        if (itemListAdapter2 != null) {
            itemListAdapter2.setObserver(this);
        }
        if (isAttachedToWindow()) {
            this.layoutPosted = true;
            final TeaspaurntableView teaspaurntableView = this;
            post(() -> {
                ItemListAdapter<?> itemListAdapter3 = teaspaurntableView.adapter;
                if (itemListAdapter3 != null) {
                    itemListAdapter3.renderAll();
                }
            });
        }
    }

    public final void setTurnCallback(TurnCallback turnCallback) {
        this.turnCallback = turnCallback;
    }

    /**
     * Ignored while a turn runs, or when the adapter is missing or has no items.
     */
    public final void turnTo(final int i, final long j) {
        getMaxItems();
        if (this.isTurning) {
            return;
        }
        ItemListAdapter<?> itemListAdapter = this.adapter;
        if ((itemListAdapter == null ? 0 : itemListAdapter.getItemCount()) <= 0) {
            return;
        }
        final TeaspaurntableView teaspaurntableView = this;
        post(() -> startTurn(teaspaurntableView, i, j));
    }

    @Override
    public void onDataChanged() {
        // Removing and re-adding the overlay with match_parent size (-1) makes it the last child,
        // so it draws above the items.
        if (this.showCenter && this.centerView != null) {
            removeView(this.centerView);
            addView(this.centerView, new FrameLayout.LayoutParams(-1, -1));
            PointOverlayView pointOverlayView = this.centerView;
            if (pointOverlayView == null) {
                return;
            }
            pointOverlayView.postInvalidate();
        }
    }

    @Override
    public void onItemCountChanged(int i) {
        // A count of 0 or less keeps the previous step instead of dividing by it.
        if (i > 0) {
            this.angleStep = 360.0f / i;
        }
        // This also drops an existing overlay; only a newly created one is added here, and
        // onDataChanged adds an existing one back.
        removeAllViews();
        if (this.showCenter) {
            if (this.centerView == null) {
                Context context = getContext();
                PointOverlayView pointOverlayView = new PointOverlayView(context, null, 0, 6, null);
                this.centerView = pointOverlayView;
                addView(pointOverlayView);
            }
            PointOverlayView pointOverlayView2 = this.centerView;
            if (pointOverlayView2 == null) {
                return;
            }
            pointOverlayView2.clearPoints();
        }
    }

    @Override
    public void onItemLaidOut(int i, final View view, float f) {
        // Index 0 sits straight above the centre and indexes go clockwise. For example, a 300x300
        // view has radius 150; with factor 0.8 the distance is 120, and with 4 items item 1 lies
        // at 90 degrees, giving x = 270 and y = 150.
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        double dRadians = Math.toRadians((this.angleStep * i * 1.0d) % 360);
        double dAngleStep = this.radius * f;
        double dSin = dAngleStep * Math.sin(dRadians);
        double dAngleStep2 = dAngleStep * Math.cos(dRadians);
        // Cosine is negated because screen y grows downward.
        final PointF pointF = new PointF(width + ((float) dSin), height + ((float) dAngleStep2) * (-1));
        if (this.showCenter && this.centerView != null) {
            PointOverlayView pointOverlayView = this.centerView;
            pointOverlayView.addPoint(i, pointF);
        }
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // The margins use the view's current size; if it has not been measured yet this reads 0,
        // and placeView re-centres the view 100 ms later.
        layoutParams.leftMargin = (int) (pointF.x - (view.getWidth() / 2.0f));
        layoutParams.topMargin = (int) (pointF.y - (view.getHeight() / 2.0f));
        // The view starts at alpha 0; the animator below runs from 0 to 1 over 100 ms after the
        // same 100 ms delay.
        view.setAlpha(0.0f);
        addView(view, layoutParams);
        final double d = (this.angleStep * i * 1.0d) % 360;
        view.postDelayed(() -> placeView(view, pointF, d), 100L);
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, StringHelper.decode(""), 0.0f, 1.0f);
        if (objectAnimatorOfFloat == null) {
            return;
        }
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        objectAnimatorOfFloat.setDuration(100L);
        objectAnimatorOfFloat.setStartDelay(100L);
        objectAnimatorOfFloat.start();
    }

    @Override
    protected void onAttachedToWindow() {
        getMinItems();
        super.onAttachedToWindow();
        // Only the first attach posts a render, and setAdapter may already have set the flag.
        if (this.layoutPosted) {
            return;
        }
        this.layoutPosted = true;
        final TeaspaurntableView teaspaurntableView = this;
        post(() -> notifyAdapter(teaspaurntableView));
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // For example, a 400x300 size gives radius 150; re-rendering moves the items to the new
        // centre and radius.
        this.radius = Math.min(i, i2) / 2.0f;
        ItemListAdapter<?> itemListAdapter = this.adapter;
        if (itemListAdapter == null) {
            return;
        }
        itemListAdapter.renderAll();
    }

    public interface TurnCallback {
        void onTurnEnd();

        void onTurnStart();
    }

    public TeaspaurntableView(final Context context, final AttributeSet attributeSet, final int i, int i2, final DefaultConstructorMarker constructorMarker) {
        // Bit 2 replaces the attribute set with null and bit 4 replaces the style with 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
