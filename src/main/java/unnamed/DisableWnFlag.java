/*
 * Flips PackageUtils' queries-enabled flag each time run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class DisableWnFlag extends Lambda implements ResultSupplier {
    public static final DisableWnFlag INSTANCE = new DisableWnFlag();

    DisableWnFlag() {
        super(0);
    }

    public final void run() {
        // The code reads the flag and then writes its negation, so two calls restore the starting
        // value.
        PackageUtils.setQueriesEnabled(!PackageUtils.isQueriesEnabled());
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
