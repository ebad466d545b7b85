package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of kotlin.coroutines.jvm.internal.SuspendLambda in the decompiled code (super(arity, completion)). */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
