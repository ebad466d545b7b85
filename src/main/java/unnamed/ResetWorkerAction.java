package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): starts the risk facade's refresh job again. */
final class ResetWorkerAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ResetWorkerAction instance = new ResetWorkerAction();

    ResetWorkerAction() {
        super(0);
    }

    public final void run() {
        AdFacade.INSTANCE.startRefreshJob();
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
