package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): clears the stored last-time mark. */
final class ResetQueueAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ResetQueueAction INSTANCE = new ResetQueueAction();

    ResetQueueAction() {
        super(0);
    }

    public final void run() {
        ProgressStore.INSTANCE.setLastTime(0L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
