package unnamed;

/**
 * Another name of kotlin.jvm.internal.Lambda in the decompiled code (super(arity)).
 */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
