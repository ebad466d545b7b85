/*
 * Supplies a Function0 that builds a new ItemAdapter2 on each invoke; LuckyWheelDialog passes its
 * shared INSTANCE to a lazy holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterInitializer extends Lambda<ItemAdapter2> implements Function0<ItemAdapter2> {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    AdapterInitializer() {
        super(0);
    }

    @Override
    public final ItemAdapter2 invoke() {
        return new ItemAdapter2();
    }
}
