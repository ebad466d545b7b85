/*
 * Coroutine body, launched on the IO dispatcher, that refreshes the network state whenever
 * StrategyManager asks for it, at init and on each matching broadcast. It reads connectivity from
 * NetworkMonitor and stores it in the shared networkAvailable flag. Only when the value changed
 * and the manager is initialized, enabled and has already built its store does it switch to the
 * main dispatcher to push the new value into the store.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$refreshNetState$1", f = "ReaspaiskStrategyManager.kt", l = {103}, m = "invokeSuspend")
final class RefreshNetStateContinuation extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;

    RefreshNetStateContinuation(Continuation<? super RefreshNetStateContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshNetStateContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshNetStateContinuation((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            // Label 1 is the only resume point; it means the main-thread update has finished.
            if (currentLabel != 1) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            boolean online;
            // If the check throws, online equals the stored value, so the comparison below sees no
            // change and nothing is dispatched.
            try {
                online = NetworkMonitor.INSTANCE.isConnected();
            } catch (Exception e) {
                // keep the last known state when the check fails
                online = StrategyManager.getNetworkAvailable().get();
            }
            // The previous value is read just before the write. For example, previous true and
            // online false count as a change, while true and true leave the store untouched.
            boolean previous = StrategyManager.getNetworkAvailable().get();
            StrategyManager.getNetworkAvailable().set(online);
            // Requiring loaded keeps a connectivity change from forcing the lazy store into
            // existence, since accessStore would build it on first use.
            if (previous != online && StrategyManager.getInitialized().get()
                    && StrategyManager.isEnabledFor(StrategyManager.instance) && StrategyManager.getLoaded().get()) {
                MainCoroutineDispatcher main = Dispatchers.getMain();
                RefreshNetStateResultContinuation block = new RefreshNetStateResultContinuation(online, null);
                // label is set before withContext so that a suspended call resumes into the
                // finished branch.
                this.label = 1;
                if (BuildersKt.withContext(main, block, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
