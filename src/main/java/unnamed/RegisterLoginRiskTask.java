/*
 * Suspendable body launched by RiskChecker.checkRiskRegisterAndLogin on the IO dispatcher that
 * runs four steps in order. It reads the tertiary option, logs and reports it, then runs
 * passAction on the main dispatcher when that option requires a level check and the current config
 * level is the pass level, or failAction otherwise; next it always starts the refresh job and
 * waits for it. After that it starts and waits for the secondary job if the secondary option is
 * enabled, and finally the primary job if the tertiary option is enabled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.reaspaisk.AeaspappRiskManager$checkRiskRegisterAndLogin$1", f = "AeaspappRiskManager.kt", l = {70, 77, 83, 93, 98}, m = "invokeSuspend")
final class RegisterLoginRiskTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    // Resume point of the state machine; each suspending call sets it before the call is made.
    int state;
    // savedDecision and savedTag hold the locals that must survive a suspension; which one holds
    // what depends on the state, as the assignments before each wait show.
    Object savedDecision;
    Object savedTag;

    final ResultSupplier<kotlin.Unit> passAction;

    final ResultSupplier<kotlin.Unit> failAction;

    RegisterLoginRiskTask(ResultSupplier<kotlin.Unit> resultSupplier, ResultSupplier<kotlin.Unit> failSupplier, Continuation<? super RegisterLoginRiskTask> continuation) {
        super(2, (Continuation) continuation);
        this.passAction = resultSupplier;
        this.failAction = failSupplier;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ((RegisterLoginRiskTask) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new RegisterLoginRiskTask(passAction, failAction, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RiskDecision.RiskDecisionState riskDecisionState;
        RiskChecker riskChecker;
        Object suspended = CoroutineSuspend.suspendedMarker();
        int i = this.state;
        // 状态 1/2：回调完成；3：刷新任务完成；4：第二个任务完成；5：最后一个任务完成
        secondaryDone:
        {
            String str;
            // Breaking out of refreshDone skips to the secondary option step, and breaking out of
            // the enclosing secondaryDone block skips to the primary job step; the state checks
            // below pick the right re-entry point.
            refreshDone:
            {
                if (i == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    str = StringDecoder.decode("");
                    riskDecisionState = OptionResolver.INSTANCE.getTertiaryOption();
                    riskChecker = RiskChecker.instance;
                    if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                        RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, Preconditions2.stringPlus(StringDecoder.decode(""), riskDecisionState));
                    }
                    // Flags are coded 1 for true and 2 for false, as in the other risk tasks.
                    Analytics.event(StringDecoder.decode("")).withPrimary(IntBoxing.boxInt(riskDecisionState.isEnabled() ? 1 : 2)).withSecondary(IntBoxing.boxInt(riskDecisionState.requiresLevelCheck() ? 1 : 2)).report();
                    Primary riskLevel = AdFacade.INSTANCE.getConfig();
                    String lastPhase = Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel);
                    // Both conditions must hold for the pass action; for example a tertiary option
                    // that needs no level check always takes failAction, whatever the config
                    // level.
                    if (riskDecisionState.requiresLevelCheck() && Preconditions2.areEqual(riskLevel, Primary.PrimaryCompanion.passLevel())) {
                        if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                            RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, Preconditions2.stringPlus(lastPhase, StringDecoder.decode("")));
                        }
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        RegisterLoginPassTask registerLoginPassTask = new RegisterLoginPassTask(passAction, null);
                        // The tag and decision are stored before the state changes so the state 1
                        // branch can restore them after withContext resumes.
                        this.savedTag = str;
                        this.savedDecision = riskDecisionState;
                        this.state = 1;
                        // If withContext returns without suspending, control falls through to the
                        // refresh job below.
                        if (BuildersKt.withContext(dispatcher, registerLoginPassTask, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                            RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, Preconditions2.stringPlus(lastPhase, StringDecoder.decode("")));
                        }
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        RegisterLoginFallbackTask registerLoginFallbackTask = new RegisterLoginFallbackTask(failAction, null);
                        this.savedTag = str;
                        this.savedDecision = riskDecisionState;
                        this.state = 2;
                        if (BuildersKt.withContext(dispatcher, registerLoginFallbackTask, this) == suspended) {
                            return suspended;
                        }
                    }
                } else if (i == 1 || i == 2) {
                    // States 1 and 2 restore the locals and then fall out of the if chain into the
                    // refresh step, so the pass and fail paths both refresh.
                    riskDecisionState = (RiskDecision.RiskDecisionState) this.savedDecision;
                    str = (String) this.savedTag;
                    kotlin.ResultKt.throwOnFailure(result);
                } else if (i == 3) {
                    riskDecisionState = (RiskDecision.RiskDecisionState) this.savedDecision;
                    str = (String) this.savedTag;
                    kotlin.ResultKt.throwOnFailure(result);
                    break refreshDone;
                } else if (i == 4) {
                    // At state 4 the decision was parked in savedTag, because savedDecision was
                    // cleared and the tag string is no longer needed.
                    riskDecisionState = (RiskDecision.RiskDecisionState) this.savedTag;
                    kotlin.ResultKt.throwOnFailure(result);
                    break secondaryDone;
                } else if (i == 5) {
                    kotlin.ResultKt.throwOnFailure(result);
                    return kotlin.Unit.INSTANCE;
                } else {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Reached from state 0 or from states 1 and 2; the refresh job is awaited whatever
                // the earlier branch was.
                Job refreshJob = AdFacade.INSTANCE.startRefreshJob();
                this.savedTag = str;
                this.savedDecision = riskDecisionState;
                this.state = 3;
                if (refreshJob.join(this) == suspended) {
                    return suspended;
                }
            }
            RiskDecision.RiskDecisionState secondaryOption = OptionResolver.INSTANCE.getSecondaryOption();
            RiskChecker riskChecker2 = RiskChecker.instance;
            if (RiskChecker.isLoggingEnabledFor(riskChecker2)) {
                RiskChecker.logWith(riskChecker2, StringDecoder.decode(""), str, Preconditions2.stringPlus(StringDecoder.decode(""), secondaryOption));
            }
            Analytics.event(StringDecoder.decode("")).withPrimary(IntBoxing.boxInt(secondaryOption.isEnabled() ? 1 : 2)).withSecondary(IntBoxing.boxInt(secondaryOption.requiresLevelCheck() ? 1 : 2)).report();
            // The secondary job is gated by the secondary option, while the later primary job is
            // gated by the tertiary option read in state 0.
            if (secondaryOption.isEnabled()) {
                Job job = AdFacade.startSecondaryJobDefault(AdFacade.INSTANCE, null, 1, null);
                this.savedTag = riskDecisionState;
                this.savedDecision = null;
                this.state = 4;
                if (job.join(this) == suspended) {
                    return suspended;
                }
            }
        }
        // Worked case: tertiary enabled with no level check and secondary disabled runs
        // failAction, the refresh job, then the primary job, ending in state 5.
        if (riskDecisionState.isEnabled()) {
            Job job = AdFacade.startPrimaryJobDefault(AdFacade.INSTANCE, null, 1, null);
            this.savedTag = null;
            this.savedDecision = null;
            this.state = 5;
            if (job.join(this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
