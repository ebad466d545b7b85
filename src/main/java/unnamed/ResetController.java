/*
 * Calls reset on the SessionCache singleton each time run or get is invoked; get returns Unit.
 */
package unnamed;

import kotlin.Unit;

final class ResetController extends Lambda implements ResultSupplier {
    public static final ResetController INSTANCE = new ResetController();

    ResetController() {
        super(0);
    }

    public final void run() {
        SessionCache.INSTANCE.reset();
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
