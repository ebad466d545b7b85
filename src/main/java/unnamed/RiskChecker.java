/*
 * Singleton entry point whose check methods each launch a coroutine task on GlobalScope with the
 * IO dispatcher and return at once, while init, getRiskSessionId and getRiskLevel delegate
 * straight to AdFacade. Logging through logWith is gated by LogUtil.isEnabled, which is separate
 * from the loggingEnabled flag that reportRiskState reports.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * 风控管理器
 */
public final class RiskChecker {
    private static final String logTag = StringDecoder.decode("");
    // 单例实例
    public static final RiskChecker instance = new RiskChecker();
    /**
     * Alias of instance; both names refer to the same object.
     */
    public static final RiskChecker INSTANCE = instance;
    private static final AtomicBoolean loggingEnabled = new AtomicBoolean(false);

    private RiskChecker() {}

    private final void logIfEnabled(String... ss) {
        if (isLoggingEnabled()) {
            // The varargs array is copied before it reaches LogUtil.
            LogUtil.debugJoined(Arrays.copyOf(ss, ss.length));
        }
    }

    public static final void logWith(RiskChecker checker, String... ss) {
        checker.logIfEnabled(ss);
    }

    private final boolean isLoggingEnabled() {
        return LogUtil.isEnabled();
    }

    public static final boolean isLoggingEnabledFor(RiskChecker checker) {
        return checker.isLoggingEnabled();
    }

    /**
     * synchronized covers only the launch, not the check itself; the returned Job lets the caller
     * wait for or cancel the whole withdraw flow.
     */
    public final synchronized Job checkRiskWithdraw(float amount, String scene, 
                                                    Transform2<? super Boolean, kotlin.Unit> onResult,
                                                    ResultSupplier<kotlin.Unit> onDone,
                                                    Transform2<? super Boolean, kotlin.Unit> onFailed) {
        // Note the order: WithdrawRiskTask takes onResult, onFailed, then onDone, unlike this
        // method's parameter list.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new WithdrawRiskTask(amount, scene, onResult, onFailed, onDone, null));
    }

    public final synchronized void checkRiskRegisterAndLogin(ResultSupplier<kotlin.Unit> passAction,
                                                           ResultSupplier<kotlin.Unit> failAction) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new RegisterLoginRiskTask(passAction, failAction, null));
    }

    public final void init(Context context) {
        AdFacade.INSTANCE.initialize(context);
    }

    public final String getRiskSessionId() {
        return AdFacade.INSTANCE.getVersion();
    }

    public final Primary getRiskLevel() {
        return AdFacade.INSTANCE.getConfig();
    }

    public final synchronized void checkRiskOfferInstall(Context context, int offerId) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new OfferInstallTask(context, offerId, null));
    }

    public final AtomicBoolean getLoggingFlag() {
        return loggingEnabled;
    }

    public final synchronized void reportRiskState() {
        // Reports 1 when the flag is set and 2 otherwise; getLoggingFlag exposes the same flag for
        // callers to change.
        Analytics.event(StringDecoder.decode(""))
            .withPrimary(loggingEnabled.get() ? 1 : 2)
            .report();
    }
}
