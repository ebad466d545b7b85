package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Another name of kotlin.jvm.functions.Function1 in the decompiled code (the in-app banner's result callback).
 */
public interface Callback<P1, R> extends Function1<P1, R> {
}
