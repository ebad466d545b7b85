package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): asks the session cache to load its data again. */
final class ShowMainAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShowMainAction INSTANCE = new ShowMainAction();

    ShowMainAction() {
        super(0);
    }

    public final void run() {
        SessionCache.INSTANCE.requestData();
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
