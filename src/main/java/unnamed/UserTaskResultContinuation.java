package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserTask$1$2", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class UserTaskResultContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    final ResultListener2 $listener;
    final Primary $state;
    int label;

    UserTaskResultContinuation(ResultListener2 listener, Primary state, rh<? super UserTaskResultContinuation> continuation) {
        super(2, (rh) continuation);
        this.$listener = listener;
        this.$state = state;
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((UserTaskResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new UserTaskResultContinuation(this.$listener, this.$state, (rh) continuation);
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
