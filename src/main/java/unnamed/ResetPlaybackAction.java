package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): sets the session adjustment back to 0. */
final class ResetPlaybackAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ResetPlaybackAction INSTANCE = new ResetPlaybackAction();

    ResetPlaybackAction() {
        super(0);
    }

    public final void run() {
        SessionTimer.instance.adjustSession(0L);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
