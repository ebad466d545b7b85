package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session-timer level to 100. */
final class SetRefreshHundred extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final SetRefreshHundred instance = new SetRefreshHundred();

    SetRefreshHundred() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.setLevel(100);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
