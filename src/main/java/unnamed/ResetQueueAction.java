package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

/** Debug-panel action (RewardsDialog): clears the stored last-time mark. */
final class ResetQueueAction extends DebugAction {
    public static final ResetQueueAction INSTANCE = new ResetQueueAction();

    public final void run() {
        ProgressStore.INSTANCE.setLastTime(0L);
    }
}
