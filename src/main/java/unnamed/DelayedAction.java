/*
 * One-shot timer for the animation engine. advance adds up frame deltas, and the first time the
 * total reaches duration it runs the work and reports completion. From then on isFinished returns
 * true.
 */
package unnamed;

// Animation-engine action that waits the given time (seconds) and then runs its work once.
public final class DelayedAction extends BaseAnimation {
    private final Runnable work;
    private boolean done;

    public DelayedAction(float delaySeconds, Runnable work) {
        this.duration = delaySeconds;
        this.work = work;
    }

    @Override
    public void onStart() {
        this.done = false;
    }

    @Override
    public void advance(float delta) {
        this.elapsed += delta;
        // done keeps the work from running again while later frames keep arriving. A null work
        // still completes on time.
        if (!this.done && this.elapsed >= this.duration) {
            this.done = true;
            if (this.work != null) {
                this.work.run();
            }
            onComplete();
        }
    }

    @Override
    public boolean isFinished() {
        return this.done;
    }
}
