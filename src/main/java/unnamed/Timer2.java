/*
 * Timer animation that adds elapsed seconds only while it has an owner and a positive repeat
 * count. It is finished once elapsed reaches the duration given at construction.
 */
package unnamed;

class Timer2 extends BaseAnimation {

    Timer2(float duration) {
        this.duration = duration;
    }

    @Override
    public void advance(float secondsElapsed) {
        if (owner != null && repeatCount > 0) {
            elapsed += secondsElapsed;
        }
    }

    @Override
    public void reset() {
        // owner must be non-null here; it is reset before this object's own state.
        owner.reset();
        super.reset();
    }

    @Override
    public boolean isFinished() {
        return elapsed >= duration;
    }
}
