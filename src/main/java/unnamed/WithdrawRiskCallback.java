/*
 * Listener that WithdrawRiskTask passes to AdFacade.loadRewarded to receive the outcome of the
 * rewarded load. Both onResult and onError first launch a coroutine that passes false to the
 * onResult callback, then choose one follow-up coroutine from the decision and the risk levels and
 * launch it on the main dispatcher; each of those either runs onDone or passes true or false to
 * onFailed. All launches go to GlobalScope, so neither method waits for its callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class WithdrawRiskCallback implements ResultListener2 {
    /**
     * Option read by WithdrawRiskTask; only its requiresLevelCheck flag is used here.
     */
    final RiskDecision.RiskDecisionState decision;
    /**
     * Holds the tag string WithdrawRiskTask passes in, not the caller's scene, and is used only as
     * a log argument.
     */
    final String scene;
    /**
     * Receives false at the start of every result or error; WithdrawRiskTask has already sent it
     * true before the load.
     */
    final Transform2<Boolean, kotlin.Unit> onResult;
    final Transform2<Boolean, kotlin.Unit> onFailed;
    /**
     * Run on the pass paths; onFailed instead receives true for warn or high levels and false for
     * reject or when no level check is required.
     */
    final ResultSupplier<kotlin.Unit> onDone;

    WithdrawRiskCallback(RiskDecision.RiskDecisionState riskDecisionState, String str, Transform2<? super Boolean, kotlin.Unit> transform2, Transform2<? super Boolean, kotlin.Unit> failedCallback, ResultSupplier<kotlin.Unit> resultSupplier) {
        this.decision = riskDecisionState;
        this.scene = str;
        this.onResult = (Transform2<Boolean, kotlin.Unit>) transform2;
        this.onFailed = (Transform2<Boolean, kotlin.Unit>) failedCallback;
        this.onDone = resultSupplier;
    }

    @Override
    public void onResult(Primary riskLevel) {
        MainCoroutineDispatcher wrapped;
        BinaryFunction coroutineInst;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFalseA(onResult, null));
        // Without a level check the reported level is only logged and onFailed receives false.
        if (decision.requiresLevelCheck()) {
            // AdFacade's current config level is checked before the level passed to this method,
            // so it wins when it matches; for example config warn with reported pass selects
            // NotifyTrueB, and onFailed gets true.
            Primary currentRisk = AdFacade.INSTANCE.getConfig();
            String sceneParam = scene;
            ResultSupplier<kotlin.Unit> actionParam = onDone;
            Transform2<Boolean, kotlin.Unit> callbackParam = onFailed;
            Primary.PrimaryCompanion riskLevels = Primary.PrimaryCompanion;
            if (Preconditions2.areEqual(currentRisk, riskLevels.passLevel())) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, StringDecoder.decode("") + currentRisk + StringDecoder.decode(""));
                }
                coroutineInst = new RunActionD(actionParam, null);
                wrapped = Dispatchers.getMain();
            } else if (Preconditions2.areEqual(riskLevels.warnLevel(), currentRisk) || Preconditions2.areEqual(riskLevels.highLevel(), currentRisk)) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, StringDecoder.decode("") + currentRisk + StringDecoder.decode(""));
                }
                coroutineInst = new NotifyTrueB(callbackParam, null);
                wrapped = Dispatchers.getMain();
            } else if (Preconditions2.areEqual(riskLevels.passLevel(), riskLevel)) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel));
                }
                coroutineInst = new RunActionB(actionParam, null);
                wrapped = Dispatchers.getMain();
            } else if (Preconditions2.areEqual(riskLevels.warnLevel(), riskLevel) || Preconditions2.areEqual(riskLevels.highLevel(), riskLevel)) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel));
                }
                coroutineInst = new NotifyTrueA(callbackParam, null);
                wrapped = Dispatchers.getMain();
            } else if (Preconditions2.areEqual(riskLevels.rejectLevel(), riskLevel)) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel));
                }
                coroutineInst = new NotifyFalseB(callbackParam, null);
                wrapped = Dispatchers.getMain();
            } else {
                // Any other reported level ends here and runs onDone, the same as a pass.
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel));
                }
                coroutineInst = new RunActionC(actionParam, null);
                wrapped = Dispatchers.getMain();
            }
        } else {
            RiskChecker riskChecker = RiskChecker.instance;
            if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                RiskChecker.logWith(riskChecker, StringDecoder.decode(""), scene, Preconditions2.stringPlus(StringDecoder.decode(""), riskLevel));
            }
            coroutineInst = new NotifyFalseD(onFailed, null);
            wrapped = Dispatchers.getMain();
        }
        // Exactly one follow-up coroutine is launched per call, and the method returns without
        // waiting for it or for the earlier false notification.
        BuildersKt.launch(GlobalScope.INSTANCE, wrapped, CoroutineStart.DEFAULT, coroutineInst);
    }

    /**
     * Error path: the error text is not read; the choice uses only the decision and the current
     * config level, as no reported level exists here.
     */
    @Override
    public void onError(String error) {
        MainCoroutineDispatcher wrapped;
        BinaryFunction coroutineInst;
        // onResult gets false on errors too, as on the result path.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFalseE(onResult, null));
        if (decision.requiresLevelCheck()) {
            Primary currentRisk = AdFacade.INSTANCE.getConfig();
            String sceneParam = scene;
            ResultSupplier<kotlin.Unit> actionParam = onDone;
            Transform2<Boolean, kotlin.Unit> callbackParam = onFailed;
            Primary.PrimaryCompanion riskLevels = Primary.PrimaryCompanion;
            if (Preconditions2.areEqual(currentRisk, riskLevels.passLevel())) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, StringDecoder.decode("") + currentRisk + StringDecoder.decode(""));
                }
                coroutineInst = new RunActionE(actionParam, null);
                wrapped = Dispatchers.getMain();
            } else if (Preconditions2.areEqual(riskLevels.warnLevel(), currentRisk) || Preconditions2.areEqual(riskLevels.highLevel(), currentRisk)) {
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, StringDecoder.decode("") + currentRisk + StringDecoder.decode(""));
                }
                coroutineInst = new NotifyTrueC(callbackParam, null);
                wrapped = Dispatchers.getMain();
            } else {
                // Any config level other than pass, warn or high runs onDone, so an error then is
                // treated like a pass.
                RiskChecker riskChecker = RiskChecker.instance;
                if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                    RiskChecker.logWith(riskChecker, StringDecoder.decode(""), sceneParam, StringDecoder.decode(""));
                }
                coroutineInst = new RunActionA(actionParam, null);
                wrapped = Dispatchers.getMain();
            }
        } else {
            // Without a level check an error gives onFailed false, matching the result path.
            RiskChecker riskChecker = RiskChecker.instance;
            if (RiskChecker.isLoggingEnabledFor(riskChecker)) {
                RiskChecker.logWith(riskChecker, StringDecoder.decode(""), scene, StringDecoder.decode(""));
            }
            coroutineInst = new NotifyFalseC(onFailed, null);
            wrapped = Dispatchers.getMain();
        }
        BuildersKt.launch(GlobalScope.INSTANCE, wrapped, CoroutineStart.DEFAULT, coroutineInst);
    }
}
