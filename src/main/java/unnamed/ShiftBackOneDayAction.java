package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): delays the session by -1 day. */
final class ShiftBackOneDayAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackOneDayAction INSTANCE = new ShiftBackOneDayAction();

    ShiftBackOneDayAction() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTimingDefault(-86400000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
