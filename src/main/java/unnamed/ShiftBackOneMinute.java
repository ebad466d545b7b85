package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): delays the session by -1 minute. */
final class ShiftBackOneMinute extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackOneMinute instance = new ShiftBackOneMinute();

    ShiftBackOneMinute() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTimingDefault(-60000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
