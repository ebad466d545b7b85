/*
 * Suspendable body launched by RiskChecker.checkRiskWithdraw on the IO dispatcher. It reads the
 * default option, logs and reports it, and if the option is disabled passes false to onFailed on
 * the main dispatcher and stops. Otherwise it passes true to onResult on the main dispatcher,
 * waits for that, then starts AdFacade.loadRewarded with a WithdrawRiskCallback and waits for the
 * returned job; the callback decides the remaining notifications.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.reaspaisk.AeaspappRiskManager$checkRiskWithdraw$1", f = "AeaspappRiskManager.kt", l = {143, 272, 277}, m = "invokeSuspend")
final class WithdrawRiskTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    // Resume point: 1 after notifying onResult, 2 after the load job, 3 after notifying onFailed.
    int state;
    // savedDecision and savedTag carry the option and log tag across the onResult notification.
    Object savedDecision;
    Object savedTag;

    final float amount;

    final String scene;

    final Transform2<Boolean, kotlin.Unit> onResult;

    final Transform2<Boolean, kotlin.Unit> onFailed;

    final ResultSupplier<kotlin.Unit> onDone;

    WithdrawRiskTask(float f, String str, Transform2<? super Boolean, kotlin.Unit> transform2, Transform2<? super Boolean, kotlin.Unit> failedCallback, ResultSupplier<kotlin.Unit> resultSupplier, Continuation<? super WithdrawRiskTask> continuation) {
        super(2, (Continuation) continuation);
        this.amount = f;
        this.scene = str;
        this.onResult = (Transform2<Boolean, kotlin.Unit>) transform2;
        this.onFailed = (Transform2<Boolean, kotlin.Unit>) failedCallback;
        this.onDone = resultSupplier;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ((WithdrawRiskTask) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new WithdrawRiskTask(amount, scene, onResult, onFailed, onDone, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RiskDecision.RiskDecisionState riskDecisionState;
        String str;
        RiskChecker riskChecker;
        Object suspended = CoroutineSuspend.suspendedMarker();
        int i = this.state;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            str = StringDecoder.decode("");
            riskDecisionState = OptionResolver.INSTANCE.getDefaultOption();
            riskChecker = RiskChecker.instance;
            if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, Preconditions2.stringPlus(StringDecoder.decode(""), riskDecisionState));
            }
            // Flags are coded 1 for true and 2 for false; for example a disabled option with a
            // level check reports primary 2 and secondary 1.
            Analytics.event(StringDecoder.decode("")).withPrimary(IntBoxing.boxInt(riskDecisionState.isEnabled() ? 1 : 2)).withSecondary(IntBoxing.boxInt(riskDecisionState.requiresLevelCheck() ? 1 : 2)).report();
            if (!riskDecisionState.isEnabled()) {
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, StringDecoder.decode(""));
                }
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                NotifyFalseF notifyFalseF = new NotifyFalseF(onFailed, null);
                // State 3 is terminal, so nothing is saved before this wait.
                this.state = 3;
                if (BuildersKt.withContext(dispatcher, notifyFalseF, this) == suspended) {
                    return suspended;
                }
                // Reached when withContext finished without suspending; the disabled path never
                // loads the ad.
                return kotlin.Unit.INSTANCE;
            }
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            NotifyTrueD notifyTrueD = new NotifyTrueD(onResult, null);
            // Saved before state 1 so the resume branch can rebuild the option and tag.
            this.savedTag = str;
            this.savedDecision = riskDecisionState;
            this.state = 1;
            if (BuildersKt.withContext(dispatcher, notifyTrueD, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            riskDecisionState = (RiskDecision.RiskDecisionState) this.savedDecision;
            str = (String) this.savedTag;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // States 2 and 3 are both terminal and only check the resume value for a failure.
            if (i != 2 && i != 3) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
            return kotlin.Unit.INSTANCE;
        }
        // Reached from state 0 when withContext did not suspend, or from state 1 after resuming;
        // amount and scene go only to loadRewarded, while the callback receives the option and the
        // log tag.
        Job loadRewarded = AdFacade.INSTANCE.loadRewarded(amount, scene, new WithdrawRiskCallback(riskDecisionState, str, onResult, onFailed, onDone));
        // Cleared because state 2 returns without reading them.
        this.savedTag = null;
        this.savedDecision = null;
        this.state = 2;
        if (loadRewarded.join(this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
