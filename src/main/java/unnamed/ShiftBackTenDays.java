package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): shifts the session back 10 days. */
final class ShiftBackTenDays extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackTenDays instance = new ShiftBackTenDays();

    ShiftBackTenDays() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTiming(-864000000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
