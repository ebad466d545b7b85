package unnamed;

/**
 * Same-package name the decompiled code uses for kotlin.jvm.internal.Intrinsics (unimported); also carries the
 * renamed checkParameter/checkExpression. Its members are Preconditions2's, which hand on to the real Intrinsics.
 */
public final class Intrinsics extends Preconditions2 {
    private Intrinsics() {
    }
}
