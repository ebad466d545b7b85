/*
 * Moves FirstUseClock's stored first-use time forward by one day each time run or get is called;
 * get returns Unit.
 */
package unnamed;

import kotlin.Unit;

final class AdvanceOneDay extends Lambda implements ResultSupplier {
    public static final AdvanceOneDay INSTANCE = new AdvanceOneDay();

    AdvanceOneDay() {
        super(0);
    }

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        // 86400000 ms is 24 hours; the new value is the cached one plus that amount, so each call
        // adds one more day.
        clock.setFirstUse(clock.getCachedFirstUse() + 86400000L);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
