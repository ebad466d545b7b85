package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): stores the captured region code, which picks SessionTimer's currency setting. */
final class ApplyCapturedSetting extends Lambda<Unit> implements ResultSupplier<Unit> {
    final String name;

    ApplyCapturedSetting(String name) {
        super(0);
        this.name = name;
    }

    public final void run() {
        // SessionTimer.getConfig() follows the stored region code
        RegionStore.setCountryCode(this.name);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
