package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): switches the debug clock (FirstUseClock enabled flag) on/off. */
final class ToggleFlagAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ToggleFlagAction INSTANCE = new ToggleFlagAction();

    ToggleFlagAction() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setEnabled(!clock.isEnabled());
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
