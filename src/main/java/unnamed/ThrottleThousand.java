package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 1000 times. */
final class ThrottleThousand extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ThrottleThousand instance = new ThrottleThousand();

    ThrottleThousand() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(1000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
