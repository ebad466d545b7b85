package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): adds one to the stored session count. */
final class IncrementCounterAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final IncrementCounterAction INSTANCE = new IncrementCounterAction();

    IncrementCounterAction() {
        super(0);
    }

    public final void run() {
        ProgressStore.INSTANCE.incrementSessionCount();
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
