/*
 * A notification that shows the user's total score once enough time has passed since it was last
 * shown for its label. buildNotification runs the inherited gates first. It then reads the label's
 * last show time from BaseNotification2's shared counter and either defers, skips, or builds and
 * binds a LaunchRequest. The shared counter and the displayed map are keyed by label, so tasks
 * with the same label share them. Outcomes are reported through EventTracker2 as value 1 (shown),
 * 3 (skipped), 4 (too soon) or 5 (failed).
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationTask extends BaseNotificationView {

    /**
     * The image resource id is passed both as an int and as its decimal text for the third super
     * argument.
     */
    public NotificationTask(IntervalConfig config, int imageResId) {
        super(config, imageResId, String.valueOf(imageResId), StringHelper.decode(""));
        Preconditions2.checkParameter(config, StringHelper.decode(""));
    }

    /**
     * If bit 2 of flags is set, payload is replaced with 1001.
     */
    public NotificationTask(IntervalConfig config, int payload, int flags, DefaultConstructorMarker marker) {
        this(config, (flags & 2) != 0 ? 1001 : payload);
    }

    @Override
    public String getLogTag() {
        return StringHelper.decode("");
    }

    /**
     * Logs now, last, their difference and the interval; for example, 5000 and 2000 log a gap of
     * 3000 next to the interval.
     */
    private static final void logTiming(NotificationTask task,
                                       long currentTime,
                                       long lastTime,
                                       int intervalMillis) {
        Preconditions2.checkParameter(task, StringHelper.decode(""));

        LogUtil.debugJoined(task.getChannelId(), StringHelper.decode(""),
                "[" + task.getLogTag() + StringHelper.decode("") + currentTime
                        + StringHelper.decode("") + lastTime
                        + StringHelper.decode("") + (currentTime - lastTime)
                        + StringHelper.decode("") + intervalMillis
        );
    }

    public static void logTimingStatic(NotificationTask task, long currentTime, long lastTime, int intervalMillis) {
        logTiming(task, currentTime, lastTime, intervalMillis);
    }

    private static final void logError(NotificationTask task, Exception error) {
        Preconditions2.checkParameter(task, StringHelper.decode(""));
        Preconditions2.checkParameter(error, StringHelper.decode(""));
        LogUtil.debugJoined(task.getChannelId(), StringHelper.decode(""), "[" + task.getLogTag() + StringHelper.decode("") + error.getMessage());
    }

    private static final void logStart(NotificationTask task) {
        Preconditions2.checkParameter(task, StringHelper.decode(""));
        LogUtil.debugJoined(task.getChannelId(), StringHelper.decode(""), "[" + task.getLogTag() + StringHelper.decode(""));
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig payload, boolean skipDisplay) {
        Preconditions2.checkParameter(context, StringHelper.decode(""));
        Preconditions2.checkParameter(payload, StringHelper.decode(""));
        // The gates run in order: return null if the task is not dirty, if updateEnabled or
        // reportCounter is true, or if handleDisableRequest is false. Only when every gate passes
        // does the interval check run.
        if (!this.isDirty()) {
            return null;
        } else if (this.updateEnabled(payload)) {
            return null;
        } else if (this.reportCounter(payload)) {
            return null;
        } else if (!this.handleDisableRequest(payload)) {
            return null;
        } else {
            String label = payload.getLabel();
            long lastTime = BaseNotification2.getSharedCounter().getCount(label);
            int intervalMillis = payload.getIntervalMillis();
            long currentTime = this.getCurrentTime();
            // Too soon: the timing log is queued on the UI thread, and value 4 is reported only
            // once per label. The TRUE flag in the displayed map suppresses repeats until the
            // interval passes and the flag is reset to FALSE.
            if (!this.isIntervalElapsed(currentTime, lastTime, intervalMillis)) {
                MainThreadRunner.INSTANCE.runOnUiThread(new DelayedRunnable(this, currentTime, lastTime, intervalMillis));
                if (!Preconditions2.areEqual(BaseNotification2.getDisplayedMap().get(label), Boolean.TRUE)) {
                    BaseNotification2.getDisplayedMap().put(label, Boolean.TRUE);
                    // Mask 9 makes the category come from the label and turns the null extra into
                    // an empty string.
                    EventTracker2.logEventWithExtraDefaults(this.getReporter(), 0, label, 4, null, 9, null);
                }

                return null;
            } else {
                BaseNotification2.getDisplayedMap().put(label, Boolean.FALSE);
                // When skipping, value 3 is reported, but the last time is not marked, so the next
                // call passes the interval check again.
                if (skipDisplay) {
                    EventTracker2.logEventWithExtraDefaults(this.getReporter(), 0, payload.getLabel(), 3, null, 9, null);
                    return null;
                } else {
                    // Any notification already showing with this label's tag is cancelled before
                    // the new one is built.
                    NotificationHelper.INSTANCE.cancelNotificationByTag(label);

                    try {
                        String score = NumberFormatKt.formatNumber(ProgressStore.instance.getTotalScore(), false, false, 6, null);
                        // If the score, with the configured depth text removed, matches a decoded
                        // constant, the capped form of 100 is shown instead.
                        if (Preconditions2.areEqual(StringHelper.decode(""), StringUtils.replaceText(score, SessionTimer.instance.getConfig().getDepth(), "", false, 4, null))) {
                            score = NumberFormatKt.formatCapped(100, false, false, 6, null);
                        }

                        String content = context.getString(R.string.gfr_fu_cgwqj, score);
                        Preconditions2.checkNotNullResult(content, StringHelper.decode(""));
                        SpannableString message = new SpannableString(content);
                        // Only the score within the message gets the notification content color.
                        HighlightSpanner.INSTANCE.setForegroundColor(message, score, ContextCompat.getColor(context, R.color.color_notification_content));

                        String launchName = payload.getLabel();
                        String title = context.getString(R.string.qlc_pc_jtdri);
                        Preconditions2.checkNotNullResult(title, StringHelper.decode(""));
                        ListItemModel listItem = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, message, R.mipmap.gba_rp_ektpx, 2, null);
                        String appName = context.getString(com.tencent.bugly.R.string.app_name);
                        Preconditions2.checkNotNullResult(appName, StringHelper.decode(""));
                        String actionLabel = context.getString(R.string.qlc_pc_jtdri);
                        ActionItem actionInfo = new ActionItem(R.mipmap.ufh_ob_ukixv, null, appName, null, message, R.mipmap.gba_rp_ektpx, actionLabel, null, null, 394, null);
                        LaunchRequest request = new LaunchRequest(launchName, null, listItem, actionInfo, 2, null);
                        // After binding, value 1 is reported, the start log is queued and the
                        // count is incremented. The last time is then set to currentTime, which
                        // was read before the build, so the next interval is measured from the
                        // check.
                        this.bind(context, request);
                        EventTracker2.logEventDefaults(this.getReporter(), 0, label, 1, null);
                        MainThreadRunner.INSTANCE.runOnUiThread(() -> logStart(NotificationTask.this));
                        this.incrementCount(payload);
                        BaseNotification2.getSharedCounter().markLastTime(label, currentTime);
                        return request;
                    } catch (Exception error) {
                        MainThreadRunner.INSTANCE.runOnUiThread(() -> logError(NotificationTask.this, error));
                        String errorMessage = error.getMessage();
                        EventTracker2.logEventWithExtraDefaults(
                                this.getReporter(),
                                0,
                                payload.getLabel(),
                                5,
                                errorMessage == null ? "" : errorMessage,
                                1,
                                null
                        );
                        return null;
                    }
                }
            }
        }
    }
}
