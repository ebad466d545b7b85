/*
 * Calls RewardsDialog.applyTiming with an offset of minus ten days in milliseconds whenever run or
 * get is called.
 */
package unnamed;

import kotlin.Unit;

final class ClockShiftBack10Days extends Lambda implements ResultSupplier {
    public static final ClockShiftBack10Days INSTANCE = new ClockShiftBack10Days();

    ClockShiftBack10Days() {
        super(0);
    }

    /**
     * -864000000 ms is -10 × 86400000, ten days back; the 0L is a placeholder.
     */
    public final void run() {
        // mask 2: the second argument takes its default value
        RewardsDialog.applyTiming(-864000000L, 0L, 2, null);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
