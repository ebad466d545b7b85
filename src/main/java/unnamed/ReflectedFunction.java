/*
 * Declares modifier flags of a reflected Kotlin function, on top of the callable and Function
 * types it extends.
 */
package unnamed;

import kotlin.Function;

public interface ReflectedFunction<R> extends ReflectedCallable<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
