package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): moves the debug clock half an hour ahead. */
final class ExtendClockHalfHour extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ExtendClockHalfHour instance = new ExtendClockHalfHour();

    ExtendClockHalfHour() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 1800000L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
