package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): reports the current risk state. */
final class ShowDialogAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    ShowDialogAction() {
        super(0);
    }

    public final void run() {
        RiskChecker.instance.reportRiskState();
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
