package unnamed;

/**
 * The decompiled code's kotlin.jvm.internal.Ref.ObjectRef: a mutable box a lambda and its caller share.
 */
public final class RefHolder<T> {
    public T value;
}
