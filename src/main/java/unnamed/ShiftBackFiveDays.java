package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): shifts the session back 5 days. */
final class ShiftBackFiveDays extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackFiveDays instance = new ShiftBackFiveDays();

    ShiftBackFiveDays() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTiming(-432000000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
