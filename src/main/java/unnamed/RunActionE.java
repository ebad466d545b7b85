/*
 * Coroutine body that calls its captured action's get unless the action is null.
 * WithdrawRiskCallback.onError launches it on the main dispatcher with onDone when a level check
 * is required and the current config level equals the pass level, so an error is treated as a pass
 * in that case.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.reaspaisk.AeaspappRiskManager$checkRiskWithdraw$1$2$onRiskCheckFailed$3$1", f = "AeaspappRiskManager.kt", l = {}, m = "invokeSuspend")
final class RunActionE extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    int label;

    // Copied by create into each fresh instance; null skips the call.
    final ResultSupplier<kotlin.Unit> action;

    RunActionE(ResultSupplier<kotlin.Unit> resultSupplier, Continuation<? super RunActionE> continuation) {
        super(2, (Continuation) continuation);
        this.action = resultSupplier;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ((RunActionE) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new RunActionE(action, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend.suspendedMarker();
        // label never leaves 0, since nothing here suspends.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        ResultSupplier<kotlin.Unit> resultSupplier = action;
        if (resultSupplier != null) {
            resultSupplier.get();
        }
        return kotlin.Unit.INSTANCE;
    }
}
