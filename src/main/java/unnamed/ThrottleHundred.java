package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the top usage list 100 times. */
final class ThrottleHundred extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ThrottleHundred instance = new ThrottleHundred();

    ThrottleHundred() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(100);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
