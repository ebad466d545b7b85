package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 10 times. */
final class ThrottleTenB extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ThrottleTenB instance = new ThrottleTenB();

    ThrottleTenB() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(10);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
