package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): shifts the session back 12 hours. */
final class ShiftBackTwelveHoursAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShiftBackTwelveHoursAction INSTANCE = new ShiftBackTwelveHoursAction();

    ShiftBackTwelveHoursAction() {
        super(0);
    }

    public final void run() {
        RewardsDialog.applyTiming(-43200000L, 0L, 2, null);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
