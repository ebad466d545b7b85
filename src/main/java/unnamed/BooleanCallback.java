package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Another name of kotlin.jvm.functions.Function1 in the decompiled code (a one-argument callback).
 */
public interface BooleanCallback<P1, R> extends Function1<P1, R> {
}
