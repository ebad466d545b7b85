/*
 * Stops the AdFacade timer through the static stopTimer helper, passing the shared instance
 * explicitly, whenever run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class StopPzTimer extends Lambda implements ResultSupplier {
    public static final StopPzTimer INSTANCE = new StopPzTimer();

    StopPzTimer() {
        super(0);
    }

    public final void run() {
        // mask 1: the first argument takes its default value
        AdFacade.stopTimer(AdFacade.INSTANCE, null, 1, null);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
