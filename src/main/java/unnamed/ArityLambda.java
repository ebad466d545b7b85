package unnamed;

/** Another name of kotlin.jvm.internal.Lambda in the decompiled code (super(arity)). */
public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
