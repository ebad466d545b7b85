/*
 * Coroutine body that finishes at once without doing any work. StrategyManager.acceptEnter
 * launches it on the IO dispatcher when init has not run yet, so the caller still gets a Job, and
 * that Job simply completes. invoke builds a fresh copy through create and starts it with Unit as
 * the first result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserAcceptEnter$1", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class AcceptEnterContinuation extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;

    AcceptEnterContinuation(Continuation<? super AcceptEnterContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AcceptEnterContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcceptEnterContinuation((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension point, so only label 0 can be valid; any other value means
        // the object was resumed wrongly, and it is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        // A failed result passed in at start is rethrown here before the body completes.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
