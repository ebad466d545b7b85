package unnamed;

import kotlin.jvm.functions.Function0;

/** The decompiled code's name for kotlin.jvm.functions.Function0, whose invoke it calls m401G12. */
public interface EA94Va0<R> extends Function0<R> {
    R m401G12();

    @Override
    default R invoke() {
        return m401G12();
    }
}
