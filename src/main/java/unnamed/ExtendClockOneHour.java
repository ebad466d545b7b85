package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): moves the debug clock one hour ahead. */
final class ExtendClockOneHour extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ExtendClockOneHour instance = new ExtendClockOneHour();

    ExtendClockOneHour() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 3600000L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
