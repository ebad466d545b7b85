package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): switches DebugFlags on/off. */
final class CheckAndResetAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final CheckAndResetAction INSTANCE = new CheckAndResetAction();

    CheckAndResetAction() {
        super(0);
    }

    public final void run() {
        DebugFlags.setEnabled(!DebugFlags.isEnabled());
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
