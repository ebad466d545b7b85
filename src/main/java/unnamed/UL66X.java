package unnamed;

import kotlin.jvm.functions.Function2;

/** The decompiled code's name for kotlin.jvm.functions.Function2. */
public interface UL66X<P1, P2, R> extends Function2<P1, P2, R> {
}
