/*
 * A one-argument Kotlin Function mapping a P1 to an R.
 */
package unnamed;

import kotlin.Function;

public interface Transform2<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
