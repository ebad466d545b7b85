package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer level to -1. */
final class NegateRefreshDelay extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final NegateRefreshDelay instance = new NegateRefreshDelay();

    NegateRefreshDelay() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLevel(-1);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
