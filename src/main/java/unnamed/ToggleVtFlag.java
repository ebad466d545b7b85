/*
 * Flips PageListManager's prefer-local setting each time run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class ToggleVtFlag extends Lambda implements ResultSupplier {
    public static final ToggleVtFlag INSTANCE = new ToggleVtFlag();

    ToggleVtFlag() {
        super(0);
    }

    public final void run() {
        PageListManager va = PageListManager.INSTANCE;
        // The value is read and then its negation is written to the singleton, so successive calls
        // alternate between true and false.
        va.setPreferLocal(!va.isPreferLocal());
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
