package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): delays the session by -10 seconds. */
final class DelayTenSecondsAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final DelayTenSecondsAction INSTANCE = new DelayTenSecondsAction();

    DelayTenSecondsAction() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTimingDefault(-10000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
