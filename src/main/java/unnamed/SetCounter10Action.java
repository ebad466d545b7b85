package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to 10. */
final class SetCounter10Action extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final SetCounter10Action INSTANCE = new SetCounter10Action();

    SetCounter10Action() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLimit(10);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
