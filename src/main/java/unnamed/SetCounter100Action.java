package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to 100. */
final class SetCounter100Action extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final SetCounter100Action INSTANCE = new SetCounter100Action();

    SetCounter100Action() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLimit(100);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
