package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Obfuscated name of kotlin.jvm.internal.Intrinsics; every member hands on to the real one. GFlH
 * (checkNotNullParameter), hR7nU4Q (checkNotNullExpressionValue) and k2d9M96 (areEqual) are Preconditions2's.
 */
public final class f6gQ extends Preconditions2 {
    private f6gQ() {
    }

    /** stringPlus */
    public static String ErmR2vhQ(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** throwUninitializedPropertyAccessException */
    public static void oM8Yc8Z(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
