package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the top usage list 10000 times. */
final class DelayTenThousandAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final DelayTenThousandAction INSTANCE = new DelayTenThousandAction();

    DelayTenThousandAction() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(10000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
