package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserRegister$1$3", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class RegisterNotifyContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    final ResultListener2 $listener;
    int label;

    RegisterNotifyContinuation(ResultListener2 listener, rh<? super RegisterNotifyContinuation> continuation) {
        super(2, (rh) continuation);
        this.$listener = listener;
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((RegisterNotifyContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new RegisterNotifyContinuation(this.$listener, (rh) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RD7.m401G12();
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        ResultKt.throwOnFailure(result);
        ResultListener2 listener = $listener;
        Unit unit;
        if (listener == null) {
            unit = null;
        } else {
            listener.onError(StringHelper.decode(""));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
