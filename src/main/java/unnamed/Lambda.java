package unnamed;

/**
 * The decompiled code's name for kotlin.jvm.internal.Lambda, the base of Kotlin lambda classes (super(arity)).
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> implements FunctionBase<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
