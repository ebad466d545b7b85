/*
 * Lazy initializer for the secondary slot count: on first use it returns UsageRanker's minimum
 * count, boxed as an Object, and BoardTileViewHolder then caches that value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondarySlotCountSupplier extends Lambda implements Function0 {
    public static final SecondarySlotCountSupplier INSTANCE = new SecondarySlotCountSupplier();

    public final int getCount() {
        return UsageRanker.INSTANCE.getMinCount();
    }

    @Override
    public Object invoke() {
        return this.getCount();
    }

    SecondarySlotCountSupplier() {
        super(0);
    }
}
