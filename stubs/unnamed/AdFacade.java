// Stand-in for the risk-control SDK's entry object, which is not in the tree: only the members the app calls. The
// SDK's strategy code is in the tree (StrategyManager, its register, login, user-task, withdraw and network jobs, and
// QueryIdProvider, which asks the risk server); this object hands each call on to it. So a verdict is never the
// stand-in's: the user's risk level is the one StrategyManager stored from the server's answers, and a withdraw
// check answers with the level the server gave for that amount and account (DEFAULT while no answer came).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.Job;

public final class AdFacade {
    public static final AdFacade INSTANCE = new AdFacade();

    private AdFacade() {
    }

    public final void initialize(Context context) {
        StrategyManager.instance.init(context);
    }

    /** The id the risk server knows this device by ("" until it is known). */
    public final String getVersion() {
        return StrategyManager.instance.getCachedValue();
    }

    /** The user's risk level as the SDK keeps it. */
    public final Primary getConfig() {
        return StrategyManager.instance.currentState();
    }

    /** The user accepted to enter: the SDK is switched on and asks for the device id. */
    public final Job startRefreshJob() {
        return StrategyManager.instance.acceptEnter();
    }

    /** The user logged in. */
    public final Job startPrimaryJob(String scene) {
        return StrategyManager.instance.login(null);
    }

    /** The user registered. */
    public final Job startSecondaryJob(String scene) {
        return StrategyManager.instance.register(null);
    }

    /** The user started an offer (a user task): its link and offer. */
    public final Job startInstallJob(String link, String offer, String scene) {
        return StrategyManager.instance.runUserTask(link, offer, null);
    }

    /** Risk check before a withdraw of amount to the account scene; the listener is told the level. */
    public final Job loadRewarded(float amount, String scene, ResultListener2 listener) {
        return StrategyManager.instance.withdraw(amount, scene, listener);
    }

    /** The SDK's scene timer (a debug action): the strategy code in the tree has none. */
    public final void startTimer(float seconds, String scene, String extra) {
    }

    public final void stopTimer(String scene) {
    }

    public static Job startPrimaryJobDefault(AdFacade facade, String scene, int mask, Object marker) {
        return facade.startPrimaryJob((mask & 1) != 0 ? "" : scene);
    }

    public static Job startSecondaryJobDefault(AdFacade facade, String scene, int mask, Object marker) {
        return facade.startSecondaryJob((mask & 1) != 0 ? "" : scene);
    }

    public static Job startInstallJobDefault(AdFacade facade, String link, String offer, String scene, int mask, Object marker) {
        return facade.startInstallJob(link, offer, (mask & 4) != 0 ? "" : scene);
    }

    public static void startTimer(AdFacade facade, float seconds, String scene, String extra, int mask, Object marker) {
        facade.startTimer(seconds, scene, (mask & 4) != 0 ? "" : extra);
    }

    public static void stopTimer(AdFacade facade, String scene, int mask, Object marker) {
        facade.stopTimer((mask & 1) != 0 ? "" : scene);
    }
}
