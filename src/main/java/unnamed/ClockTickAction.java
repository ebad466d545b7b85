package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): hands the clock a tick so it re-syncs and notifies its listeners. */
final class ClockTickAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ClockTickAction instance = new ClockTickAction();

    ClockTickAction() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.onTimestamp(clock.getNowMillis());
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
