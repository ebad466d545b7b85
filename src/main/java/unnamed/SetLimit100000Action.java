package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 100000 times. */
final class SetLimit100000Action extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final SetLimit100000Action INSTANCE = new SetLimit100000Action();

    SetLimit100000Action() {
        super(0);
    }

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(100000);
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
