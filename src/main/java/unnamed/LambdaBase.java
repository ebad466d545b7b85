package unnamed;

/**
 * Another name of kotlin.jvm.internal.Lambda in the decompiled code (super(arity)).
 */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
