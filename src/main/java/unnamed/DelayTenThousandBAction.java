package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 10000 times. */
final class DelayTenThousandBAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final DelayTenThousandBAction INSTANCE = new DelayTenThousandBAction();

    DelayTenThousandBAction() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(10000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
