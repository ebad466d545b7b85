package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserAcceptEnter$1", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class AcceptEnterContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    int label;

    AcceptEnterContinuation(rh<? super AcceptEnterContinuation> continuation) {
        super(2, (rh) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((AcceptEnterContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new AcceptEnterContinuation((rh) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RD7.m401G12();
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
