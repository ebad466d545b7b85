/*
 * Tracks whether the app is in the foreground by counting started activities that pass the filter,
 * and turns lifecycle callbacks into session events. A start raises a counter and a stop lowers
 * it. When the count drops to zero, the tracker marks the app as backgrounded, resets the session
 * stopwatch, schedules a timeout under code 657 and records the time. A later resume cancels that
 * code and records a foreground event. It records a second event when the gap reaches the
 * configured interval or the UTC day has changed. All state lives in instance fields and depends
 * on callbacks arriving in start, resume, stop order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;

@TargetApi(14)
class ActivityLifecycleTracker extends PowerStateWatcher {
    /**
     * Counted activities between start and stop; a stop during a configuration change does not
     * lower it, and the matching restart does not raise it.
     */
    private int startedCount = 0;
    /**
     * Set when an activity stops for a configuration change, so that the recreated activity's
     * start is not counted twice.
     */
    private boolean changingConfig = false;
    /**
     * True from a start that may begin a new foreground visit until a resume that reaches the
     * foreground clears it.
     */
    private boolean shouldCheck = false;
    private boolean inForeground = false;
    /**
     * Stays 0 until the first background, which puts it on day 0, so the first foreground always
     * counts as a new day.
     */
    private long lastBackgroundTime = 0L;
    private ActivityFilter policy;
    /**
     * -1 means not loaded yet; once loaded, the value is kept for the life of the object.
     */
    private int cachedIntervalMs = -1;

    public ActivityLifecycleTracker(SdkManager configManager, ThreadHandler threadHandler) {
        super(configManager, threadHandler);
    }

    private static int getMinVersion() {
        return 1;
    }

    private static int getMaxVersion() {
        return 1;
    }

    /**
     * Reads seconds from settings with a default of 30 and clamps negatives to 0, then caches
     * milliseconds: 30 becomes 30000, and -5 becomes 0.
     */
    private int getInterval() {
        getMinVersion();
        if (this.cachedIntervalMs >= 0) {
            return this.cachedIntervalMs;
        } else {
            SettingsStore settings = this.listener.getConfig().getSettings();
            String key = ClassNameDecoder.decode(StringDecoder.decode(""));
            int intervalSeconds = Math.max(0, settings.getInt(key, 30));
            this.cachedIntervalMs = intervalSeconds * 1000;
            return this.cachedIntervalMs;
        }
    }

    /**
     * Resolves the filter lazily from config; if config has none, a fallback that marks no
     * activity eligible and every activity excluded is stored, so config is not asked again.
     */
    private ActivityFilter getPolicy() {
        getMaxVersion();
        if (this.policy == null) {
            this.policy = this.listener.getConfig().getActivityFilter();
        }

        if (this.policy == null) {
            this.policy = new ActivityFilter() {
                public boolean isEligible(Activity activity) {
                    return false;
                }

                public boolean isExcluded(Activity activity) {
                    return true;
                }
            };
        }

        return this.policy;
    }

    /**
     * Looks up the session entry under a fixed queue id and creates it only when the lookup
     * returns null.
     */
    private UsageTracker getSession() {
        getMaxVersion();
        int queueId = '\u01ff';
        UsageTracker tracker = this.listener.findEntry(queueId, ClassNameDecoder.decode(StringDecoder.decode("")));
        if (tracker == null) {
            tracker = this.listener.createEntry(queueId, ClassNameDecoder.decode(StringDecoder.decode("")));
        }

        return tracker;
    }

    /**
     * Gates every callback below; it returns the filter's isExcluded result, which the fallback
     * filter makes true for all activities.
     */
    boolean isEnabled(Activity activity) {
        return this.getPolicy().isExcluded(activity);
    }

    /**
     * Target of the timeout scheduled with code 657 in onActivityStopped; onActivityResumed
     * cancels messages with that same code.
     */
    public void onTimeout() {
        UsageTracker tracker = this.getSession();
        tracker.reportNone();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Uses isEligible rather than isEnabled, so with the fallback filter nothing is created
        // here.
        if (this.getPolicy().isEligible(activity)) {
            int queueId = '\u01ff';
            String sessionName = ClassNameDecoder.decode(StringDecoder.decode(""));
            this.listener.createEventOfType(queueId, sessionName).getStopwatch();
        }

    }

    public void onActivityResumed(Activity activity) {
        String sessionName;

        if (this.isEnabled(activity)) {
            // Only a resume following a start that set shouldCheck records events; later resumes
            // in the same visit skip this block.
            if (this.shouldCheck && this.isEligible(activity)) {
                this.inForeground = true;
                this.getSession().markTime();
                int startCheckAction = 657;
                // Cancels the timeout that was scheduled under this code when the count last
                // reached zero.
                this.monitor.cancelMessages(startCheckAction);
                RecentEntryCollector logCollector = this.listener.getRegistry();
                logCollector.onForeground();

                sessionName = ClassNameDecoder.decode(StringDecoder.decode(""));
                this.listener.createInstallEvent(sessionName).getStopwatch();

                // Epoch milliseconds divided by 86400000 give whole UTC days, so a background and
                // a resume two minutes apart across UTC midnight count as a new day.
                long lastDay = this.lastBackgroundTime / 86400000L;
                long currentDay = System.currentTimeMillis() / 86400000L;
                // Math.abs keeps a clock moved backwards from skipping the check; with the default
                // 30 s, a resume 45000 ms after backgrounding records the second event.
                if (Math.abs(System.currentTimeMillis() - this.lastBackgroundTime) >= (long)this.getInterval() || lastDay != currentDay) {
                    sessionName = ClassNameDecoder.decode(StringDecoder.decode(""));
                    this.listener.createInstallEvent(sessionName).getStopwatch();
                }
            }

            // Clears the flag only once the foreground is reached, so a resume that did not
            // qualify leaves the check pending for the next one.
            if (this.inForeground) {
                this.shouldCheck = false;
            }
        }

    }

    public void onActivityStarted(Activity activity) {
        if (this.isEnabled(activity)) {
            // Tested before the increment, so the first start from zero always arms the check.
            if (this.startedCount == 0 || !this.inForeground) {
                this.shouldCheck = true;
            }

            // Consumes the flag set in onActivityStopped; that stop skipped its decrement, so this
            // start skips its increment and the count stays balanced.
            if (this.changingConfig) {
                this.changingConfig = false;
            } else {
                // Extra stops can push the count below zero; the clamp means -1 becomes 0 and then
                // 1 rather than 0.
                if (this.startedCount < 0) {
                    this.startedCount = 0;
                }

                ++this.startedCount;
            }

        }
    }

    public void onActivityStopped(Activity activity) {
        if (this.isEnabled(activity)) {
            if (activity.isChangingConfigurations()) {
                this.changingConfig = true;
            } else {
                --this.startedCount;
                // Only the stop that brings the count to zero backgrounds the app; with two
                // started activities, the first stop only lowers it to 1.
                if (this.startedCount == 0) {
                    this.inForeground = false;
                    this.getSession().resetStopwatch();
                    int pauseMessage = 657;
                    this.monitor.scheduleTimeout(pauseMessage, this);
                    RecentEntryCollector logCollector = this.listener.getRegistry();
                    logCollector.onBackground();
                    // Recorded after the other steps so that the next resume measures its gap from
                    // this moment.
                    this.lastBackgroundTime = System.currentTimeMillis();
                }

            }
        }
    }
}
