/*
 * Coroutine body that hands false to its captured callback, skipping a null callback.
 * WithdrawRiskCallback.onError launches it on the main dispatcher with onFailed when the decision
 * does not require a level check, so an error in that mode reports false through onFailed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.reaspaisk.AeaspappRiskManager$checkRiskWithdraw$1$2$onRiskCheckFailed$2", f = "AeaspappRiskManager.kt", l = {}, m = "invokeSuspend")
final class NotifyFalseC extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    int label;

    // Nullable; create passes it unchanged into the new instance it builds.
    final Transform2<Boolean, kotlin.Unit> callback;

    NotifyFalseC(Transform2<? super Boolean, kotlin.Unit> transform2, Continuation<? super NotifyFalseC> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Transform2<Boolean, kotlin.Unit>) transform2;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ((NotifyFalseC) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new NotifyFalseC(callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend.suspendedMarker();
        // Only label 0 is valid because the body completes without suspending.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows if the resume value carries a failure, before the callback is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Transform2<Boolean, kotlin.Unit> transform2 = callback;
        if (transform2 != null) {
            transform2.invoke(IntBoxing.boxBoolean(false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
