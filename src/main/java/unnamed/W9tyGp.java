package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Another name of kotlin.coroutines.jvm.internal.SuspendLambda in the decompiled code (super(arity, completion));
 * the real class does all the work, so kotlinx.coroutines can run these.
 */
public abstract class W9tyGp extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public W9tyGp(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
