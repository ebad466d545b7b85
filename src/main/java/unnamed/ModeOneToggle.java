/*
 * Sets the shared SessionTimer's limit to 1 whenever run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class ModeOneToggle extends Lambda implements ResultSupplier {
    public static final ModeOneToggle INSTANCE = new ModeOneToggle();

    ModeOneToggle() {
        super(0);
    }

    public final void run() {
        // Because the value is fixed, repeated calls change nothing after the first.
        SessionTimer.instance.setLimit(1);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
