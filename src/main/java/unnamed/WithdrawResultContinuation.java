/*
 * Main-thread step that WithdrawTaskContinuation runs after the withdrawal request returns; it
 * passes the resulting state to the listener through onResult. After a failed call that state is
 * the default one, so the listener has to tell success from failure itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserWithdraw$1$2", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class WithdrawResultContinuation extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    final ResultListener2 $listener;
    // State captured on the IO side and carried across the dispatcher switch; create copies it
    // into every fresh instance.
    final Primary $state;
    int label;

    WithdrawResultContinuation(ResultListener2 listener, Primary state, Continuation<? super WithdrawResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$listener = listener;
        this.$state = state;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((WithdrawResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WithdrawResultContinuation(this.$listener, this.$state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so any label other than 0 is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        ResultKt.throwOnFailure(result);
        ResultListener2 listener = $listener;
        Unit unit;
        // With no listener nothing is notified, and null is returned, which the waiting caller
        // treats like normal completion.
        if (listener == null) {
            unit = null;
        } else {
            listener.onResult($state);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
