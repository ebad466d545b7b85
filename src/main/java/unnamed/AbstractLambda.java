package unnamed;

/** The decompiled code's name for kotlin.jvm.internal.Lambda (super(arity)). */
public abstract class AbstractLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
