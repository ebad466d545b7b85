/*
 * Single-method callback taking a value and a Continuation of Unit, returning Object.
 */
package unnamed;

import kotlin.Unit;

public interface SuspendAction<T> {
    Object perform(T t, Continuation<? super Unit> continuation);
}
