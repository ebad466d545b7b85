/*
 * Sets the level of the shared SessionTimer to 1 whenever run or get is called.
 */
package unnamed;

import kotlin.Unit;

final class SetMode2Action extends Lambda implements ResultSupplier {
    public static final SetMode2Action INSTANCE = new SetMode2Action();

    SetMode2Action() {
        super(0);
    }

    public final void run() {
        SessionTimer instance = SessionTimer.instance;
        // The value is a constant, so any further call after the first leaves the level unchanged.
        instance.setLevel(1);
    }

    @Override
    public Object get() {
        run();
        return Unit.INSTANCE;
    }
}
