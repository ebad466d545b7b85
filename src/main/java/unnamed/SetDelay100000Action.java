package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the top usage list 100000 times. */
final class SetDelay100000Action extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final SetDelay100000Action INSTANCE = new SetDelay100000Action();

    SetDelay100000Action() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(100000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
