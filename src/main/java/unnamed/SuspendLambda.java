package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The decompiled code's name for kotlin.coroutines.jvm.internal.SuspendLambda, the base of Kotlin suspend lambdas
 * (super(arity, completion)); the real class does all the work, so kotlinx.coroutines can run these.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
