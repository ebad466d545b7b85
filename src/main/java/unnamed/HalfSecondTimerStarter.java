/*
 * Calls AdFacade.startTimer on the shared AdFacade with the float 0.5 and a decoded label whenever
 * run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class HalfSecondTimerStarter extends Lambda implements ResultSupplier {
    public static final HalfSecondTimerStarter INSTANCE = new HalfSecondTimerStarter();

    HalfSecondTimerStarter() {
        super(0);
    }

    public final void run() {

        // mask 4: the third argument takes its default value
        AdFacade.startTimer(AdFacade.INSTANCE, 0.5F, StringHelper.decode(""), null, 4, null);

    }

    @Override
    public Object get() {
        // Returning Unit lets this no-argument action be used wherever a ResultSupplier is
        // expected.
        run();
        return Unit.INSTANCE;
    }
}
