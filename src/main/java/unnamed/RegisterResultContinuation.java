package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserRegister$1$2", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class RegisterResultContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    final ResultListener2 $listener;
    final Primary $state;
    int label;

    RegisterResultContinuation(ResultListener2 listener, Primary state, rh<? super RegisterResultContinuation> continuation) {
        super(2, (rh) continuation);
        this.$listener = listener;
        this.$state = state;
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((RegisterResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new RegisterResultContinuation(this.$listener, this.$state, (rh) continuation);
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
            listener.onResult($state);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
