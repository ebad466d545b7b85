/*
 * Passes 100 to scheduleSortLog on the UsageRanker singleton every time run or get is called, then
 * get returns Unit.
 */
package unnamed;

import kotlin.Unit;

final class SetE1Limit100 extends Lambda implements ResultSupplier {
    public static final SetE1Limit100 INSTANCE = new SetE1Limit100();

    SetE1Limit100() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(100);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
