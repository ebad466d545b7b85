package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): a function of no arguments whose call runs the subclass's run and gives Unit. */
abstract class DebugAction extends Lambda<Unit> implements ResultSupplier<Unit> {
    DebugAction() {
        super(0);
    }

    public abstract void run();

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
