/*
 * Flips PackageUtils' debug-enabled flag each time run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class DisableWnFlagNegated extends Lambda implements ResultSupplier {
    public static final DisableWnFlagNegated INSTANCE = new DisableWnFlagNegated();

    DisableWnFlagNegated() {
        super(0);
    }

    public final void run() {
        // The flag is read and then set to its negation, so successive calls alternate between
        // true and false.
        PackageUtils.setDebugEnabled(!PackageUtils.isDebugEnabled());
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
