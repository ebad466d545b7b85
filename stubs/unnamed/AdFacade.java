// Stand-in for the outside risk-control (anti-fraud) SDK's entry object, which is not in the tree:
// only the members the app calls. With no SDK there is no verdict: the risk level stays the default
// state, the SDK's jobs end at once, and a withdraw check reports that no check could be made.
package unnamed;

import android.content.Context;

import java.util.UUID;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class AdFacade {
    public static final AdFacade INSTANCE = new AdFacade();

    private Context appContext;
    private String sessionId = "";
    private volatile Primary riskLevel = Primary.RiskLevelCompanion.getDefault();

    private AdFacade() {
    }

    public final synchronized void initialize(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        sessionId = UUID.randomUUID().toString();
    }

    /** The id of this risk session (empty before {@link #initialize}). */
    public final String getVersion() {
        return sessionId;
    }

    /** The last risk level known. */
    public final Primary getConfig() {
        return riskLevel;
    }

    public final Job startRefreshJob() {
        return finishedJob();
    }

    public final Job startPrimaryJob(String scene) {
        return finishedJob();
    }

    public final Job startSecondaryJob(String scene) {
        return finishedJob();
    }

    public final Job startInstallJob(String link, String offer, String scene) {
        return finishedJob();
    }

    /** Risk check before a withdraw; the listener is told the outcome. */
    public final Job loadRewarded(float amount, String scene, ResultListener2 listener) {
        listener.onError("risk-control SDK not available");
        return finishedJob();
    }

    /** The SDK's scene timer (a debug action): nothing to time without the SDK. */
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

    private static Job finishedJob() {
        CompletableJob job = JobKt.Job(null);
        job.complete();
        return job;
    }
}
