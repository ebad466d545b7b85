package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@RF(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$refreshNetState$1", f = "ReaspaiskStrategyManager.kt", l = {103}, m = "invokeSuspend")
final class RefreshNetStateContinuation extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {
    int label;

    RefreshNetStateContinuation(rh<? super RefreshNetStateContinuation> continuation) {
        super(2, (rh) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> continuation) {
        return ((RefreshNetStateContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object obj, rh<?> continuation) {
        return (rh<Unit>) (rh) new RefreshNetStateContinuation((rh) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = RD7.m401G12();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            boolean online;
            try {
                online = NetworkMonitor.INSTANCE.isConnected();
            } catch (Exception e) {
                // keep the last known state when the check fails
                online = StrategyManager.getNetworkAvailable().get();
            }
            boolean previous = StrategyManager.getNetworkAvailable().get();
            StrategyManager.getNetworkAvailable().set(online);
            if (previous != online && StrategyManager.getInitialized().get()
                    && StrategyManager.isEnabledFor(StrategyManager.instance) && StrategyManager.getLoaded().get()) {
                MainCoroutineDispatcher main = Dispatchers.getMain();
                RefreshNetStateResultContinuation block = new RefreshNetStateResultContinuation(online, null);
                this.label = 1;
                if (BuildersKt.withContext(main, block, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
