package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the top usage list 10 times. */
final class ThrottleTen extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ThrottleTen instance = new ThrottleTen();

    ThrottleTen() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(10);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
