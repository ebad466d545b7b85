package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;

/** The decompiled code's name for kotlin.coroutines.jvm.internal.Boxing: G2zt is boxInt, m401G12 is boxLong. */
public final class Yh48tj {
    private Yh48tj() {
    }

    public static Integer G2zt(int value) {
        return Boxing.boxInt(value);
    }

    public static Long m401G12(long value) {
        return Boxing.boxLong(value);
    }
}
