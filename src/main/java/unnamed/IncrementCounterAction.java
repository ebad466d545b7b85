package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

/** Debug-panel action (RewardsDialog): adds one to the stored session count. */
final class IncrementCounterAction extends DebugAction {
    public static final IncrementCounterAction INSTANCE = new IncrementCounterAction();

    public final void run() {
        ProgressStore.INSTANCE.incrementSessionCount();
    }
}
