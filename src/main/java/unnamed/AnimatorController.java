/*
 * Turns an endless ValueAnimator into a tick loop: start builds one animator with a near-infinite
 * duration and registers this class for its frames. Each frame calls the listener's onUpdate while
 * running is set, and stop cancels the animator and reports onStop.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorController extends AnimationTimer implements ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;
    private boolean running;

    public AnimatorController(Listener listener) {
        super(listener);
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
            animator.addUpdateListener(this);
        }
        // Calling start again while the animator is still started does nothing, so onStart fires
        // once per run.
        if (!animator.isStarted()) {
            animator.start();
            running = true;
            if (listener != null) listener.onStart();
        }
    }

    @Override
    public void stop() {
        if (animator == null) return;
        animator.cancel();
        running = false;
        if (listener != null) listener.onStop();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (running) {
            if (listener != null) listener.onUpdate();
        }
    }
}
