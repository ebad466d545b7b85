package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the top usage list 1000 times. */
final class ThrottleThousandB extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ThrottleThousandB instance = new ThrottleThousandB();

    ThrottleThousandB() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(1000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
