package unnamed;

import kotlin.Unit;

final class ToggleVtFlag extends nKF implements ResultSupplier {
    public static final ToggleVtFlag INSTANCE = new ToggleVtFlag();

    ToggleVtFlag() {
        super(0);
    }

    public final void run() {
        PageListManager va = PageListManager.INSTANCE;
        va.setPreferLocal(!va.getPreferLocal());
    }

    @Override
    public Object get3() {
        run();
        return Unit.INSTANCE;
    }
}
