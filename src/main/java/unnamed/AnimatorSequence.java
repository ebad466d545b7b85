/*
 * Plays a list of actions in order on one target. start(target) rewinds the index and advances to
 * the first animation, running any Runnable actions met on the way at once. tick passes the frame
 * to the current animation and, when that animation finishes, moves on the same way. An empty
 * sequence is finished right after start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Runs its actions one after the other on the same target.
public class AnimatorSequence extends BaseAnimation {
    /**
     * Null entries are dropped in the constructor, so each element is non-null.
     */
    private final List<BaseNode> actions = new ArrayList<>();
    private int current;

    public AnimatorSequence(BaseNode... actions) {
        if (actions != null) {
            for (BaseNode node : actions) {
                if (node != null) {
                    this.actions.add(node);
                }
            }
        }
    }

    @Override
    public void start(ParticleBitmap target) {
        super.start(target);
        this.current = 0;
        startCurrent();
    }

    private void startCurrent() {
        while (this.current < this.actions.size()) {
            BaseNode node = this.actions.get(this.current);
            if (node instanceof BaseAnimation) {
                ((BaseAnimation) node).start(this.target);
                return;
            }
            if (node instanceof Runnable) {
                ((Runnable) node).run();
            }
            this.current++;
        }
    }

    @Override
    public void tick(float delta) {
        if (this.current >= this.actions.size()) {
            return;
        }
        BaseNode node = this.actions.get(this.current);
        if (node instanceof BaseAnimation) {
            ((BaseAnimation) node).tick(delta);
        }
        if (node.isFinished()) {
            // With [A, R, B], A finishing runs R and starts B within this same tick.
            this.current++;
            startCurrent();
        }
    }

    @Override
    public boolean isFinished() {
        return this.current >= this.actions.size();
    }

    @Override
    public void reset() {
        // Rewinds without starting anything; start(target) must run again.
        super.reset();
        this.current = 0;
        for (BaseNode node : this.actions) {
            node.reset();
        }
    }
}
