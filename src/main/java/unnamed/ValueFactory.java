package unnamed;

/** The decompiled code's name for kotlin.jvm.functions.Function0 (invoke()). */
public interface ValueFactory<R> extends kotlin.jvm.functions.Function0<R> {
}
