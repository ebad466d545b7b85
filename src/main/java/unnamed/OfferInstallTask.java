/*
 * Coroutine launched by RiskChecker.checkRiskOfferInstall on the IO dispatcher that reads the
 * fallback option, logs it when logging is on, and reports it to analytics. Only when that option
 * is enabled does it build two strings around offerId, start an install job through AdFacade and
 * wait for it; the label field lets the body resume after that wait.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.reaspaisk.AeaspappRiskManager$checkRiskOfferInstall$1", f = "AeaspappRiskManager.kt", l = {119}, m = "invokeSuspend")
final class OfferInstallTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    // 0 before the job starts, 1 while waiting on the install job.
    int label;

    final Context context;

    final int offerId;

    OfferInstallTask(Context context, int i, Continuation<? super OfferInstallTask> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.offerId = i;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ((OfferInstallTask) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new OfferInstallTask(context, offerId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSuspend.suspendedMarker();
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            String str = StringDecoder.decode("");
            RiskDecision.RiskDecisionState fallbackOption = OptionResolver.INSTANCE.getFallbackOption();
            RiskChecker riskChecker = RiskChecker.instance;
            if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                RiskChecker.logWith(riskChecker, StringDecoder.decode(""), str, Preconditions2.stringPlus(StringDecoder.decode(""), fallbackOption));
            }
            // Each flag is coded 1 for true and 2 for false; for example an enabled option without
            // a level check reports primary 1 and secondary 2.
            Analytics.event(StringDecoder.decode("")).withPrimary(IntBoxing.boxInt(fallbackOption.isEnabled() ? 1 : 2)).withSecondary(IntBoxing.boxInt(fallbackOption.requiresLevelCheck() ? 1 : 2)).report();
            if (fallbackOption.isEnabled()) {
                String firstArg = ConfigFetcher.fetch(context) + StringDecoder.decode("") + offerId + StringDecoder.decode("");
                String secondArg = StringDecoder.decode("") + offerId + StringDecoder.decode("");
                Job job = AdFacade.startInstallJobDefault(AdFacade.INSTANCE, firstArg, secondArg, null, 4, null);
                // Set before join so that a resume enters the label 1 branch instead of starting a
                // second job.
                this.label = 1;
                // If join completes without suspending, the body falls through to return Unit.
                if (job.join(this) == suspended) {
                    return suspended;
                }
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume only a failure from the join is checked; the job's outcome is not
            // inspected.
            kotlin.ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
