package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Another name of kotlin.coroutines.jvm.internal.SuspendLambda in the decompiled code (the in-app banner
 * jobs: super(arity, completion)); the real class does all the work, so kotlinx.coroutines can run them.
 */
public abstract class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
