package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to -1. */
final class NegateCounterAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final NegateCounterAction INSTANCE = new NegateCounterAction();

    NegateCounterAction() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLimit(-1);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
