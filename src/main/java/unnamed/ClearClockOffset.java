package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): clears the debug clock offset. */
final class ClearClockOffset extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ClearClockOffset instance = new ClearClockOffset();

    ClearClockOffset() {
        super(0);
    }

    public final void run() {
        FirstUseClock.INSTANCE.setFirstUse(0L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
