package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;

/**
 * The decompiled code's name for kotlin.coroutines.jvm.internal.Boxing (boxing of primitives in suspend lambdas).
 */
public final class IntBoxing {
    private IntBoxing() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Integer boxInt(int value) {
        return Boxing.boxInt(value);
    }
}
