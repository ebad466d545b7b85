/*
 * Kotlin Function typed by five parameter types and a result R, with no methods of its own.
 */
package unnamed;

import kotlin.Function;

public interface SixArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
