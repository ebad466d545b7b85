/*
 * Drives an animation and a click callback for a view built on DeasparagSuspendedBallView1, whose
 * bound layout holds an animation view and a click target. bindView must run before the animation
 * helpers, because each of them reads the binding field and throws if it is still null.
 * setExpanded records the wanted state and posts a task that either starts the animation or
 * rewinds and pauses it. A progress listener applies that state again whenever a run reaches its
 * end. Clicks on the click target are forwarded to an optional Runnable.
 */
package com.peldeza.reaspaesea.weaspaidget.feaspaloatingball;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.easy.money.rewards.game.R;

import unnamed.Preconditions2;
import unnamed.StringHelper;
import unnamed.TurntableBinding;

public final class TurntableDragView extends DeasparagSuspendedBallView1 {
    private TurntableBinding binding;

    private Runnable onClickListener;
    /**
     * Wanted animation state. It is true by default, so the animation plays when bindView first
     * runs, and it is read again at the end of each run to decide what happens next.
     */
    private boolean expanded = true;
    
    public final int getEndFrame() {
        return 11;
    }

    /**
     * Stores the flag at once but applies it through post, so the animation change runs on the
     * view's message queue after the current callback returns. The posted task uses the value
     * passed here rather than reading the field again.
     */
    public final void setExpanded(boolean isExpanded) {
        getEndFrame();
        this.expanded = isExpanded;
        post(() -> applyAnimationState(isExpanded, TurntableDragView.this));
    }

    private static final void applyAnimationState(boolean expanded, TurntableDragView view) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        if (expanded) {
            view.playAnimation();
        } else {
            view.pauseAtStart();
        }
    }

    /**
     * Acts only while the animation is running: it jumps to frame 1 and then pauses, leaving the
     * view shown near its start. When the animation is already stopped nothing changes, so it
     * stays on its current frame.
     */
    private void pauseAtStart() {
        getEndFrame();
        TurntableBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        if (currentBinding.animationView.isAnimating()) {
            TurntableBinding frameBinding = this.binding;
            if (frameBinding == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            frameBinding.animationView.setFrame(1);
            TurntableBinding pauseBinding = this.binding;
            if (pauseBinding == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            pauseBinding.animationView.pauseAnimation();
        }
    }

    /**
     * Starts the animation only if it is not already running, so repeated calls do not restart a
     * run in progress.
     */
    private void playAnimation() {
        getEndFrame();
        TurntableBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        if (!currentBinding.animationView.isAnimating()) {
            TurntableBinding turntableBinding = this.binding;
            if (turntableBinding == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            turntableBinding.animationView.playAnimation();
        }
    }

    public TurntableDragView(Context context, Lifecycle lifecycle, ViewGroup viewGroup) {
        super(context, lifecycle, viewGroup);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(lifecycle, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(viewGroup, StringHelper.decode(""));
    }

    /**
     * Forwards a click to the Runnable set through setOnClickListener; when none is set, the click
     * is ignored. The clicked view argument is not used.
     */
    private static final void dispatchClick(TurntableDragView view, View ss) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Runnable runnable = view.getOnClickListener();
        if (runnable != null) {
            runnable.run();
        }
    }

    private final void addProgressListener() {
        getEndFrame();
        TurntableBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.animationView.addAnimatorUpdateListener(animation -> onAnimationProgress(TurntableDragView.this, animation));
        } else {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
    }

    /**
     * A fraction of 0 is ignored. At exactly 1, the end of a run, setExpanded(expanded) posts the
     * current state again. While expanded, the animation is then started again if it has stopped
     * by the time the task runs; while collapsed, it is rewound and paused.
     */
    private static final void onAnimationProgress(TurntableDragView view, ValueAnimator animation) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        if (animation.getAnimatedFraction() == 0.0f) {
        } else if (animation.getAnimatedFraction() == 1.0f) {
            // Re-apply the current state once a run of the animation completes
            view.setExpanded(view.expanded);
        }
    }

    @Override
    public void bindView(View view) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        // Binds the first child view, which must match the TurntableBinding layout. The binding is
        // stored before the listeners and state are applied, because those helpers read
        // this.binding.
        TurntableBinding bind = TurntableBinding.bind(getChildAt(0));
        Preconditions2.checkNotNullExpressionValue(bind, StringHelper.decode(""));
        this.binding = bind;
        if (bind == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        bind.clickView.setOnClickListener(ss -> dispatchClick(TurntableDragView.this, ss));
        addProgressListener();
        // Applies a state that may have been set before binding, directly rather than through
        // post, since the views already exist here.
        if (this.expanded) {
            playAnimation();
        } else {
            pauseAtStart();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gbc_ia_cmmwu;
    }

    public final Runnable getOnClickListener() {
        return this.onClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Takes a Runnable, so this is an overload separate from
     * View.setOnClickListener(View.OnClickListener). Only the click target inside the layout
     * invokes it, through dispatchClick.
     */
    public final void setOnClickListener(Runnable onClickListener) {
        this.onClickListener = onClickListener;
    }
}
