package unnamed;

import com.bumptech.glide.util.Preconditions;

/**
 * Null checks of the decompiled code: Glide's com.bumptech.glide.util.Preconditions (checkNotNull, checkNotEmpty,
 * requireNonNull give the value back; they stand over Preconditions2's same-named Intrinsics checks) and
 * kotlin.jvm.internal.Intrinsics (parameter/expression checks, areEqual: Preconditions2's).
 */
public final class NullChecks extends Preconditions2 {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
