/*
 * Calls RewardsDialog.applyTiming with an offset of minus one hour in milliseconds whenever run or
 * get is called.
 */
package unnamed;

import kotlin.Unit;

final class ClockShiftBack1Hour extends Lambda implements ResultSupplier {
    public static final ClockShiftBack1Hour INSTANCE = new ClockShiftBack1Hour();

    ClockShiftBack1Hour() {
        super(0);
    }

    /**
     * -3600000 ms is -60 × 60000, one hour back; the 0L is a placeholder.
     */
    public final void run() {
        // mask 2: the second argument takes its default value
        RewardsDialog.applyTiming(-3600000L, 0L, 2, null);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
