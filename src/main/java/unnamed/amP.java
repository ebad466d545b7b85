package unnamed;

/** The decompiled code's name for kotlin.jvm.functions.Function1, the type of the log writers Logger3 takes. */
public interface amP<P1, R> extends Transform2<P1, R> {
}
