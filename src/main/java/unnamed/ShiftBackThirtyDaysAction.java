package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): shifts the session back 30 days. */
final class ShiftBackThirtyDaysAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackThirtyDaysAction INSTANCE = new ShiftBackThirtyDaysAction();

    ShiftBackThirtyDaysAction() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTiming(-2592000000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
