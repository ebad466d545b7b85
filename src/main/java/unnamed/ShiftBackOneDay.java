package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): shifts the session back 1 day. */
final class ShiftBackOneDay extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackOneDay instance = new ShiftBackOneDay();

    ShiftBackOneDay() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTiming(-86400000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
