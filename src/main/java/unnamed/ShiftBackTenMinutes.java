package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): delays the session by -10 minutes. */
final class ShiftBackTenMinutes extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackTenMinutes instance = new ShiftBackTenMinutes();

    ShiftBackTenMinutes() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTimingDefault(-600000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
