package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name of kotlin.jvm.functions.Function2 in the decompiled code. */
public interface Invokable2<P1, P2, R> extends Function2<P1, P2, R> {
}
