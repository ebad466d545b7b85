package unnamed;

/**
 * Another name of kotlin.jvm.internal.Intrinsics in the decompiled code; its members are Preconditions2's.
 */
public final class Preconditions extends Preconditions2 {
    private Preconditions() {
    }
}
