package unnamed;

/**
 * Another name of kotlin.jvm.internal.Lambda in the decompiled code (super(arity)).
 */
public abstract class nKF<R> extends Lambda<R> {
    public nKF(int arity) {
        super(arity);
    }
}
