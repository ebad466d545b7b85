package unnamed;

/** The decompiled code's name for kotlin.jvm.internal.Ref.BooleanRef: hR7nU4Q is its element. */
public final class R40g {
    public boolean hR7nU4Q;
}
