package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer level to 10. */
final class TriggerTenAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final TriggerTenAction INSTANCE = new TriggerTenAction();

    TriggerTenAction() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLevel(10);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
