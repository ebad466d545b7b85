package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Another name of kotlin.jvm.internal.Intrinsics in the decompiled code; every member hands on to the real one
 * (the others are Preconditions2's).
 */
public final class Checks extends Preconditions2 {
    private Checks() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
