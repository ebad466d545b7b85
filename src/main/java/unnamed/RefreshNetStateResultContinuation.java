/*
 * Main-thread step that passes a changed connectivity value to the store through setEnabled.
 * RefreshNetStateContinuation creates it only after a real change and only once the store exists,
 * so reaching the store here does not create it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$refreshNetState$1$1", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class RefreshNetStateResultContinuation extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Connectivity value captured on the IO side: true means connected, according to the check or
    // its fallback.
    final boolean $online;
    int label;

    RefreshNetStateResultContinuation(boolean online, Continuation<? super RefreshNetStateResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$online = online;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshNetStateResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshNetStateResultContinuation(this.$online, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Nothing here suspends, so any label other than 0 is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        ResultKt.throwOnFailure(result);
        // Runs on the main dispatcher because RefreshNetStateContinuation switches there before
        // starting this body.
        StrategyManager.accessStore(StrategyManager.instance).setEnabled($online);
        return Unit.INSTANCE;
    }
}
