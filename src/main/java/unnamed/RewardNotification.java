/*
 * Decides whether to post a reward notification for one interval config, and builds it. After the
 * show gates pass, isIntervalElapsed compares the current time with the label's last shown time
 * from the shared counter and with the config's interval. While it reports false, only timing is
 * logged. Otherwise, the rule limits of all fully progressed usage records are summed. A positive
 * total becomes the highlighted content of a LaunchRequest, which is bound, logged, passed to
 * incrementCount and stamped with the current time. Debug logging runs through static helpers
 * posted to the UI thread.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardNotification extends BaseNotificationView {
    @Override 
    public LaunchRequest buildNotification(Context context, IntervalConfig intervalConfig, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(intervalConfig, StringHelper.decode(""));
        // A failed gate returns null before any logging or state change.
        if (!canShow() || isBlocked(intervalConfig) || isCapped(intervalConfig) || !isAllowed(intervalConfig)) {
            return null;
        }
        String label = intervalConfig.getLabel();
        long lastShown = BaseNotification2.getSharedCounter().getLastShown(label);
        int intervalMillis = intervalConfig.getIntervalMillis();
        long currentTime = getCurrentTime();
        long now = currentTime;
        if (!isIntervalElapsed(currentTime, lastShown, intervalMillis)) {
            MainThreadRunner.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    RewardNotification.logTiming(RewardNotification.this, now, lastShown, intervalMillis);
                }
            });
            // The displayed-map flag makes the code-4 event fire once per label while the interval
            // has not elapsed. A missing entry counts as not yet logged. The flag is reset to
            // false on the path where the interval has elapsed.
            if (!Preconditions2.areEqual(BaseNotification2.getDisplayedMap().get(label), (Object) true)) {
                BaseNotification2.getDisplayedMap().put(label, true);
                RewardNotification rewardNotification = this;
                EventTracker2.logEventDetailed$default(rewardNotification.getTracker(), 0, label, 4, null, 9, null);
            }
            return null;
        }
        BaseNotification2.getDisplayedMap().put(label, false);
        // The holders are mutable boxes so that the posted Runnable can read the totals after the
        // loop. Only records with progress of at least 1.0 count. For example, progress 1.0 with
        // limit 50, 0.6 with limit 30 and 1.0 with limit 20 give a total of 70 and a true flag.
        final BooleanHolder booleanHolder = new BooleanHolder();
        final List<RewardTask> usageRecords = UsageRanker.INSTANCE.getUsageRecords();
        final IntHolder intHolder = new IntHolder();
        if (!usageRecords.isEmpty()) {
            for (RewardTask rewardTask : usageRecords) {
                if (rewardTask.getProgress() >= 1.0f) {
                    booleanHolder.value = true;
                    intHolder.value += rewardTask.getRuleLimit();
                }
            }
        }
        MainThreadRunner.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                RewardNotification.logCounts(RewardNotification.this, booleanHolder, intHolder);
            }
        });
        // No completed records, or limits summing to zero or less, yield no notification and leave
        // the last shown time untouched.
        if (intHolder.value <= 0) {
            return null;
        }
        // A dry run logs event code 3 and returns before cancelling, binding or recording, so the
        // interval is not consumed.
        if (dryRun) {
            RewardNotification rewardNotification2 = this;
            EventTracker2.logEventDetailed$default(rewardNotification2.getTracker(), 0, intervalConfig.getLabel(), 3, null, 9, null);
            return null;
        }
        // Any notification already posted under this label's tag is cancelled first so that the
        // new one replaces it.
        NotificationHelper.INSTANCE.cancelNotificationByTag(label);
        try {
            // The raw formatted number goes into the string resource and is also given to
            // setForegroundColor as the substring to color in that text.
            String formatRaw = NumberFormatKt.formatRaw(intHolder.value);
            String contentText = context.getString(R.string.hvj_nh_esjcz, formatRaw, NumberFormatKt.formatNumber$default(Integer.valueOf(intHolder.value), false, false, 6, null));
            Preconditions2.checkNotNullValue(contentText, StringHelper.decode(""));
            SpannableString spannableString = new SpannableString(contentText);
            HighlightSpanner.instance.setForegroundColor(spannableString, formatRaw, ContextCompat.getColor(context, R.color.color_notification_content));
            String label2 = intervalConfig.getLabel();
            int iconRes = R.mipmap.ufh_ob_ukixv;
            String title = context.getString(R.string.izi_uv_pnehf);
            Preconditions2.checkNotNullValue(title, StringHelper.decode(""));
            ListItemModel listItemModel = new ListItemModel(iconRes, null, title, spannableString, R.mipmap.nij_yc_crhvg, 2, null);
            String appName = context.getString(com.tencent.bugly.R.string.app_name);
            Preconditions2.checkNotNullValue(appName, StringHelper.decode(""));
            String actionTitle = context.getString(R.string.izi_uv_pnehf);
            Preconditions2.checkNotNullValue(actionTitle, StringHelper.decode(""));
            String buttonText = context.getString(R.string.qwo_cx_kyaqd);
            // The same spannable text and icon feed both the list item and the action item.
            LaunchRequest launchRequest = new LaunchRequest(label2, null, listItemModel, new ActionItem(iconRes, null, appName, actionTitle, spannableString, R.mipmap.nij_yc_crhvg, buttonText, null, null, 386, null), 2, null);
            RewardNotification rewardNotification3 = this;
            // The count increment and the shown-time record happen only after bind returns
            // normally. An exception before then skips both, so the interval does not hold back
            // the next call.
            bind(context, launchRequest);
            EventTracker2.logEventWithValue$default(rewardNotification3.getTracker(), 0, label, 1, null);
            MainThreadRunner.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    RewardNotification.logFinished(RewardNotification.this);
                }
            });
            incrementCount(intervalConfig);
            BaseNotification2.getSharedCounter().recordShown(label, now);
            return launchRequest;
        } catch (Exception e) {
            MainThreadRunner.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    RewardNotification.logError(RewardNotification.this, e);
                }
            });
            RewardNotification rewardNotification5 = this;
            EventTracker2 tracker = rewardNotification5.getTracker();
            String label3 = intervalConfig.getLabel();
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            EventTracker2.logEventDetailed$default(tracker, 0, label3, 5, message, 1, null);
            return null;
        }
    }

    /**
     * The id is also passed to the superclass as a string.
     */
    public RewardNotification(IntervalConfig intervalConfig, int id) {
        super(intervalConfig, id, String.valueOf(id), StringHelper.decode(""));
        Preconditions2.checkNotNull(intervalConfig, StringHelper.decode(""));
    }

    /**
     * Default-argument constructor. When bit 2 of mask is set, the id argument is ignored and 1002
     * is used: mask 2 gives 1002, while mask 0 keeps id.
     */
    public RewardNotification(IntervalConfig intervalConfig, int id, int mask, DefaultConstructorMarker marker) {
        this(intervalConfig, (mask & 2) != 0 ? 1002 : id);
    }

    /**
     * Logs now, the last shown time, their difference and the interval, for example 10000, 4000,
     * 6000 and 8000.
     */
    private static final void logTiming(RewardNotification rewardNotification, long now, long lastShown, int interval) {
        Preconditions2.checkNotNull(rewardNotification, StringHelper.decode(""));
        LogUtil.debugJoinedLn(rewardNotification.getChannelId(), StringHelper.decode(""), '[' + rewardNotification.getLogTag() + StringHelper.decode("") + now + StringHelper.decode("") + lastShown + StringHelper.decode("") + (now - lastShown) + StringHelper.decode("") + interval);
    }

    private static final void logError(RewardNotification rewardNotification, Exception exc) {
        Preconditions2.checkNotNull(rewardNotification, StringHelper.decode(""));
        Preconditions2.checkNotNull(exc, StringHelper.decode(""));
        LogUtil.debugJoinedLn(rewardNotification.getChannelId(), StringHelper.decode(""), '[' + rewardNotification.getLogTag() + StringHelper.decode("") + exc.getMessage());
    }

    private static final void logFinished(RewardNotification rewardNotification) {
        Preconditions2.checkNotNull(rewardNotification, StringHelper.decode(""));
        LogUtil.debugJoinedLn(rewardNotification.getChannelId(), StringHelper.decode(""), '[' + rewardNotification.getLogTag() + StringHelper.decode(""));
    }

    private static final void logCounts(RewardNotification rewardNotification, BooleanHolder booleanHolder, IntHolder intHolder) {
        Preconditions2.checkNotNull(rewardNotification, StringHelper.decode(""));
        Preconditions2.checkNotNull(booleanHolder, StringHelper.decode(""));
        Preconditions2.checkNotNull(intHolder, StringHelper.decode(""));
        LogUtil.debugJoinedLn(rewardNotification.getChannelId(), StringHelper.decode(""), '[' + rewardNotification.getLogTag() + ']', StringHelper.decode("") + booleanHolder.value, StringHelper.decode("") + intHolder.value);
    }

    @Override 
    public String getLogTag() {
        return StringHelper.decode("");
    }
}
