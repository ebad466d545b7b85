/*
 * Narrows Kotlin's Function2 to a typed two-argument invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
