/*
 * Process-wide coordinator for three lazily created payload handlers and a worker on its own
 * thread. getInstance builds a single instance, which decides at construction whether this process
 * counts as the main process and registers for connectivity changes. handleConfig routes incoming
 * payloads by StateCode to one handler and then flushes the worker. scheduleNextTask and
 * onTaskFinished pick one handler by priority (timer, then task, then reward), mark it loading and
 * schedule it on the worker under its hash code. Ad events pass a policy check before they reach
 * the worker as JSON.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class ScheduleManager implements ConnectivityListener {

    /**
     * True when this process is the one selected by the configured label; it is passed to
     * EventCacheManager.
     */
    private boolean mainProcess = false;
    /**
     * Set only by connectivity callbacks and false at first, so scheduleNextTask does nothing
     * until a connected callback arrives.
     */
    private boolean active;
    private RequestPolicy policy;
    private Transformer transformer;
    private EventBatchLoader batchLoader;
    private TaskSyncHandler batchFetchTask;
    private SyncTaskManager syncTaskManager;
    private Timer3 delayTimer;
    private EventCacheManager eventCache;
    private Context context;
    private TaskWorker worker;
    private long lastForegroundTime = 0;

    private ScheduleManager(Context context) {
        // Keeps the application context so the long-lived singleton does not hold a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        loadSettings();
        NetworkUtils2.registerListener(this);
    }

    private static ScheduleManager instance;

    // Always returns 1; callers ignore the result.
    private static int noop() {
        return 1;
    }

    /**
     * Returns null if getInstance has never run.
     */
    public static ScheduleManager getExistingInstance() {
        noop();
        return instance;
    }

    public static ScheduleManager getInstance(Context context) {
        noop();
        // The first caller's context builds the instance; contexts passed later are ignored.
        if (instance == null) {
            synchronized (ScheduleManager.class) {
                if (instance == null) {
                    instance = new ScheduleManager(context);
                }
            }
        }
        return instance;
    }

    private void loadSettings() {
        noop();
        SettingsSource src = SdkManager.getInstance().getConfig().getSettingsSource();
        String adPrefix = src.getLabel();
        boolean isMainProcess = ProcessUtils.isMainProcess(context);
        // With an empty label, the flag follows the ordinary main-process check. Otherwise the
        // label must start with a decoded prefix or construction throws, and the flag is set only
        // when the process name equals the package name, a decoded separator and the label.
        if (TextUtils.isEmpty(adPrefix)) {
            mainProcess = isMainProcess;
        } else {
            if (!adPrefix.startsWith(StringDecoder.decode(StringHelper.decode("")))) {
                throw new UnsupportedOperationException(StringDecoder.decode(StringHelper.decode("")));
            }
            if (ProcessUtils.isNamedProcess(context,
                    context.getPackageName() + StringDecoder.decode(StringHelper.decode("")) + adPrefix)) {
                mainProcess = true;
            }
        }
    }

    private EventBatchLoader getTimerScheduler() {
        noop();
        // Created once and reused, so its hashCode stays stable for matching in onTaskFinished.
        if (batchLoader == null) {
            batchLoader = new EventBatchLoader(context, this);
        }
        return batchLoader;
    }

    private TaskSyncHandler getTaskScheduler() {
        noop();
        if (batchFetchTask == null) {
            batchFetchTask = new TaskSyncHandler(context, this);
        }
        return batchFetchTask;
    }

    private SyncTaskManager getRewardScheduler() {
        noop();
        if (syncTaskManager == null) {
            syncTaskManager = new SyncTaskManager(context, this);
        }
        return syncTaskManager;
    }

    private Timer3 getDelayScheduler() {
        noop();
        if (delayTimer == null) {
            // This can stay null when the config has no timer; null is re-fetched on each call,
            // and callers check for it.
            delayTimer = SdkManager.getInstance().getConfig().getTimer();
        }
        return delayTimer;
    }

    public void onAdClosed(AdEvent e) {
        noop();
        if (canShowAd(e)) {
            getWorker().notifyClosed(e.toJson());
        }
    }

    public void onAdClicked(AdEvent e) {
        noop();
        if (canShowAd(e)) {
            getWorker().notifyClicked(e.toJson());
        }
    }

    public void onAdShown(AdEvent e) {
        noop();
        if (canShowAd(e)) {
            getWorker().notifyShown(e.toJson());
        }
    }

    public TaskWorker getWorker() {
        noop();
        if (worker == null) {
            worker = createWorker();
        }
        return worker;
    }

    public EventCacheManager getStatistics() {
        noop();
        if (eventCache == null) {
            eventCache = EventCacheManager.getInstance(context, mainProcess);
        }
        return eventCache;
    }

    void handleConfig(StateCode state, JSONObject payload) {
        // A null payload is dropped and the worker is not flushed.
        if (payload == null) return;

        // GRANTED goes to the timer loader and DENIED to the reward handler; any other state,
        // including null, goes to the task handler.
        if (state == StateCode.GRANTED) {
            getTimerScheduler().putPayload(payload);
        } else if (state == StateCode.DENIED) {
            getRewardScheduler().storeRecord(payload);
        } else {
            getTaskScheduler().storeRecord(payload);
        }

        refreshSchedule();
    }

    /**
     * sourceHash is the hash code passed to worker.schedule. If the matching handler reports more
     * work with true, the method returns without flushing; otherwise the worker is flushed.
     */
    void onTaskFinished(int sourceHash) {
        if (getTimerScheduler().hashCode() == sourceHash) {
            if (getTimerScheduler().tryLoadBatch()) {
                return;
            }
        }
        if (getRewardScheduler().hashCode() == sourceHash) {
            if (getRewardScheduler().tryFillQueue()) {
                return;
            }
        }
        if (getTaskScheduler().hashCode() == sourceHash) {
            if (getTaskScheduler().loadNextBatch()) {
                return;
            }
        }
        refreshSchedule();
    }

    void scheduleNextTask() {
        if (!active) return;

        EventBatchLoader t1 = getTimerScheduler();
        // Any failed handler blocks all scheduling.
        if (t1.hasFailed()) return;

        TaskSyncHandler t2 = getTaskScheduler();
        if (t2.hasFailed()) return;

        SyncTaskManager t3 = getRewardScheduler();
        if (t3.hasFailed()) return;

        // A loading timer handler blocks everything, including the lower-priority handlers.
        if (t1.isLoading()) return;

        long delay = t1.getRetryDelay();
        AbstractSyncHandler chosen;

        // A non-negative retry delay means the handler has work. The chosen handler is marked
        // loading and the others are cleared.
        if (delay >= 0) {
            t2.clearLoading();
            t3.clearLoading();
            chosen = t1;
            t1.loading = true;
        } else {
            delay = t2.getRetryDelay();
            if (delay >= 0) {
                // The task and reward handlers are skipped only when they are already loading
                // themselves.
                if (t2.isLoading()) return;
                t3.clearLoading();
                t1.clearLoading();
                chosen = t2;
                t2.loading = true;
            } else {
                delay = t3.getRetryDelay();
                if (delay >= 0) {
                    if (t3.isLoading()) return;
                    t2.clearLoading();
                    t1.clearLoading();
                    chosen = t3;
                    t3.loading = true;
                } else {
                    return;
                }
            }
        }

        // Adds any time left on the delay timer; a delay of 2000 with 500 remaining is scheduled
        // at 2500.
        long totalDelay = delay + (getDelayScheduler() != null ? getDelayScheduler().getRemaining() : 0);
        getWorker().schedule(chosen.hashCode(), totalDelay);
    }

    private Transformer getPolicyProvider() {
        noop();
        if (transformer == null) {
            transformer = SdkManager.getInstance().getConfig().getTransformer();
        }
        if (transformer == null) {
            // Falls back to a DefaultTransformer when the config supplies none.
            transformer = new DefaultTransformer();
        }
        return transformer;
    }

    public void showAd(EventBuilder e) {
        noop();
        if (e == null) return;
        StateCode result = getPolicyProvider().transform(e);
        // GRANTED maps to shown, DENIED to closed, and any other result to clicked.
        if (result == StateCode.GRANTED) {
            onAdShown(e);
        } else if (result == StateCode.DENIED) {
            onAdClosed(e);
        } else {
            onAdClicked(e);
        }
    }

    public void refreshSchedule() {
        noop();
        getWorker().flush();
    }

    void setForeground(boolean foreground) {
        if (foreground) {
            // Only entering the foreground records the time, but both cases flush the worker.
            lastForegroundTime = System.currentTimeMillis();
        }
        refreshSchedule();
    }

    void addTasks(List<JsonPayload> tasks) {
        getWorker().add(tasks);
    }

    void removeTasks(List<JsonPayload> tasks) {
        getWorker().remove(tasks);
    }

    @Override
    public void onConnectivityChanged(boolean connected, String method) {
        // On connect, scheduling resumes, any pending delay is cancelled and the worker is
        // flushed.
        if (connected) {
            active = true;
            cancelDelay();
            refreshSchedule();
        } else {
            active = false;
            // Reads the fields directly so that a disconnect does not create handlers that do not
            // exist yet.
            if (batchLoader != null) batchLoader.clearLoading();
            if (batchFetchTask != null) batchFetchTask.clearLoading();
            if (syncTaskManager != null) syncTaskManager.clearLoading();
        }
    }

    void pauseWorker() {
        if (getDelayScheduler() != null) {
            getDelayScheduler().pause();
        }
    }

    void resumeWorker() {
        if (getDelayScheduler() != null) {
            getDelayScheduler().start();
        }
    }

    void cancelDelay() {
        if (getDelayScheduler() != null) {
            getDelayScheduler().cancel();
        }
    }

    private RequestPolicy getAdCache() {
        noop();
        if (policy == null) {
            policy = SdkManager.getInstance().getConfig().getPolicy();
        }
        return policy;
    }

    private boolean canShowAd(AdEvent e) {
        noop();
        if (e == null) return false;
        if (policy == null) {
            getAdCache();
        }
        // With no policy configured, every non-null event passes.
        return policy == null || policy.check(e);
    }

    private TaskWorker createWorker() {
        noop();
        // The thread is named after the HandlerThread class plus this object's hash, with priority
        // value 1. It is started before getLooper, which waits until the looper exists.
        HandlerThread hThread = new HandlerThread(HandlerThread.class.getName() + hashCode(), 1);
        hThread.start();
        return new TaskWorker(this, hThread.getLooper());
    }
}
