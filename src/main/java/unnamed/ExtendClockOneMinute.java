package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): moves the debug clock one minute ahead. */
final class ExtendClockOneMinute extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ExtendClockOneMinute instance = new ExtendClockOneMinute();

    ExtendClockOneMinute() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 60000L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
