package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$refreshNetState$1$1", f = "ReaspaiskStrategyManager.kt", l = {}, m = "invokeSuspend")
final class RefreshNetStateResultContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    final boolean $online;
    int label;

    RefreshNetStateResultContinuation(boolean online, rh<? super RefreshNetStateResultContinuation> continuation) {
        super(2, (rh) continuation);
        this.$online = online;
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((RefreshNetStateResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new RefreshNetStateResultContinuation(this.$online, (rh) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RD7.m401G12();
        if (label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        ResultKt.throwOnFailure(result);
        StrategyManager.accessStore(StrategyManager.instance).setEnabled($online);
        return Unit.INSTANCE;
    }
}
