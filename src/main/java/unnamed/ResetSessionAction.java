package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): switches the remote flag (RemoteFlagManager) on/off. */
final class ResetSessionAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ResetSessionAction instance = new ResetSessionAction();

    ResetSessionAction() {
        super(0);
    }

    public final void run() {
        RemoteFlagManager manager = RemoteFlagManager.INSTANCE;
        manager.setEnabled(!manager.isEnabled());
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
