/*
 * Passes minus one hour in milliseconds to RewardsDialog.applyTimingDefault, not applyTiming,
 * whenever run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class ClockShiftBack1HourNeg extends Lambda implements ResultSupplier {
    public static final ClockShiftBack1HourNeg INSTANCE = new ClockShiftBack1HourNeg();

    ClockShiftBack1HourNeg() {
        super(0);
    }

    /**
     * -3600000 ms is one hour; this is the same value ClockShiftBack1Hour sends to applyTiming.
     */
    public final void run() {
        // mask 2: the second argument takes its default value
        RewardsDialog.applyTimingDefault(-3600000L, 0L, 2, null);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
