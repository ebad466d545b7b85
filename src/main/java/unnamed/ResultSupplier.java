/*
 * Adapts a get() method to Kotlin's Function0, whose invoke delegates to get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier<R> extends Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}
