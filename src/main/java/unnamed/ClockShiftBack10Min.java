/*
 * Calls RewardsDialog.applyTiming with an offset of minus ten minutes in milliseconds whenever run
 * or get is called.
 */
package unnamed;

import kotlin.Unit;

final class ClockShiftBack10Min extends Lambda implements ResultSupplier {
    public static final ClockShiftBack10Min INSTANCE = new ClockShiftBack10Min();

    ClockShiftBack10Min() {
        super(0);
    }

    /**
     * -600000 ms is -10 × 60000, ten minutes back; the 0L is a placeholder.
     */
    public final void run() {
        // mask 2: the second argument takes its default value
        RewardsDialog.applyTiming(-600000L, 0L, 2, null);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
