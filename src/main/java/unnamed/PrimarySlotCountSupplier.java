/*
 * Lazy initializer for the primary slot count: on first use it returns UsageRanker's window value,
 * boxed for Function0, and BoardTileViewHolder caches it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimarySlotCountSupplier extends Lambda implements Function0 {
    public static final PrimarySlotCountSupplier INSTANCE = new PrimarySlotCountSupplier();

    public final int getCount() {
        return UsageRanker.INSTANCE.getWindow();
    }

    @Override
    public Object invoke() {
        return this.getCount();
    }

    PrimarySlotCountSupplier() {
        super(0);
    }
}
