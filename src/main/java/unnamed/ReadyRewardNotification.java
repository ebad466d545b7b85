package unnamed;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.util.Objects;

/**
 * Posts a local notification showing the amount of the current ready reward item.
 */
public final class ReadyRewardNotification extends BaseNotificationView {

    /**
     * Creates a notification manager with the default notification ID.
     *
     * @param config Custom configuration for timing and limits
     */
    public ReadyRewardNotification(IntervalConfig config) {
        this(config, 1001);
    }

    /**
     * Creates a notification manager with custom configuration and notification ID.
     *
     * @param config Custom configuration for timing and limits
     * @param notificationId Custom notification ID
     */
    public ReadyRewardNotification(IntervalConfig config, int notificationId) {
        super(config, notificationId);
    }

    public ReadyRewardNotification(IntervalConfig config, int notificationId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 1001 : notificationId);
    }

    @Override
    public LaunchRequest buildNotification(final Context context, IntervalConfig config, boolean test) {
        Objects.requireNonNull(context, StringDecoder.decode(""));
        Objects.requireNonNull(config, StringDecoder.decode(""));

        // Early exit: Check if feature is globally disabled
        if (!canShow()) {
            return null;
        }

        // Early exit: Check if excluded or blocked
        if (isBlocked(config)) {
            return null;
        }

        // Early exit: Check if daily limit reached
        if (isCapped(config)) {
            return null;
        }

        // Early exit: Check if this specific config is enabled
        if (!isAllowed(config)) {
            return null;
        }

        // Early return: Check if interval has elapsed using shared counter
        final String label = config.getLabel();
        final long lastDisplay = BaseNotification2.getSharedCounter().getCount(label);
        final int intervalMillis = config.getIntervalMillis();
        long currentTime = getCurrentTime();

        if (!isIntervalElapsed(currentTime, lastDisplay, intervalMillis)) {
            MainThreadRunner.instance.runOnUiThread(
                    () -> logTiming(this, currentTime, lastDisplay, intervalMillis)
            );
            // Report the pending state only once until it is cleared
            if (!Objects.equals(BaseNotification2.getDisplayedMap().get(label), true)) {
                BaseNotification2.getDisplayedMap().put(label, true);
                // Arguments after the label: event code, extra text, default-argument mask, marker
                EventTracker2.logEventWithExtra(getTracker(), 0, label, 4, null, 9, null);
            }
            return null;
        }

        // Interval elapsed - clear the pending flag
        BaseNotification2.getDisplayedMap().put(label, false);

        RewardItem item = SessionTimer.instance.findReadyItem();

        // Early exit: No ready items
        if (item == null) {
            MainThreadRunner.instance.runOnUiThread(() -> logSkipped(this));
            return null;
        }

        int level = item.getSpeed();
        // Early exit: Item disabled or level is 0 or negative
        if (!item.isEnabled() || level <= 0) {
            MainThreadRunner.instance.runOnUiThread(() -> logState(this, level));
            return null;
        }

        // Early exit: Item palette differs from the default palette
        if (!Objects.equals(item.getPalette(), Palette.instance.getDefault())) {
            MainThreadRunner.instance.runOnUiThread(() -> logAmount(this, item));
            return null;
        }

        double weight = item.getWeight();
        MainThreadRunner.instance.runOnUiThread(() -> logWeight(this, weight));

        // Early exit: Preview mode - don't record or create notification
        if (test) {
            EventTracker2.logEventWithExtra(getTracker(), 0, config.getLabel(), 3, null, 9, null);
            return null;
        }

        // Cancel any earlier notification with this label
        NotificationHelper.instance.cancelNotificationByTag(label);

        try {
            String amountText = NumberFormatKt.formatNumber(weight, false, false, 6, null);
            String template = context.getString(R.string.gfr_fu_cgwqj, amountText);
            SpannableString description = new SpannableString(template);
            HighlightSpanner.instance.setForegroundColor(
                    description,
                    amountText,
                    ContextCompat.getColor(context, R.color.color_notification_content)
            );
            String name = config.getLabel();
            String title = context.getString(R.string.qlc_pc_jtdri);
            ListItemModel model = new ListItemModel(
                    R.mipmap.ufh_ob_ukixv,
                    null,
                    title,
                    description,
                    R.mipmap.gba_rp_ektpx,
                    2,
                    null
            );
            String smallText = context.getString(com.tencent.bugly.R.string.app_name);
            String bigText = context.getString(R.string.qlc_pc_jtdri);
            ActionItem detail = new ActionItem(
                    R.mipmap.ufh_ob_ukixv,
                    null,
                    smallText,
                    null,
                    description,
                    R.mipmap.gba_rp_ektpx,
                    bigText,
                    null,
                    null,
                    394,
                    null
            );
            LaunchRequest request = new LaunchRequest(name, null, model, detail, 2, null);
            bind(context, request);

            // Log notification shown event
            EventTracker2.logEvent(getTracker(), 0, label, 1, null);

            MainThreadRunner.instance.runOnUiThread(() -> {
                logShown(this);
            });

            // Record the display using shared counter
            incrementCount(config);
            BaseNotification2.getSharedCounter().recordTime(label, currentTime);

            return request;

        } catch (final Exception e) {
            MainThreadRunner.instance.runOnUiThread(() -> logError(this, e));

            // Report the failure with its message
            String message = e.getMessage();
            EventTracker2.logEventWithExtra(
                    getTracker(),
                    0,
                    config.getLabel(),
                    5,
                    message == null ? "" : message,
                    1,
                    null
            );
            return null;
        }
    }

    // ==================== PRIVATE LOGGING METHODS ====================

    /**
     * Logs the timing information when notification is not ready due to interval not elapsed.
     * Helps debug why notifications might not be appearing.
     *
     * @param manager The notification manager for context
     * @param currentTime Current timestamp in milliseconds
     * @param lastDisplay Last display timestamp in milliseconds
     * @param intervalMillis Required interval between displays in milliseconds
     */
    static void logTiming(ReadyRewardNotification manager, long currentTime, long lastDisplay, int intervalMillis) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        long timeSinceLastDisplay = currentTime - lastDisplay;
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .append(currentTime)
                        .append(StringDecoder.decode(""))
                        .append(lastDisplay)
                        .append(StringDecoder.decode(""))
                        .append(timeSinceLastDisplay)
                        .append(StringDecoder.decode(""))
                        .append(intervalMillis)
                        .toString()
        );
    }

    /**
     * Logs the weight of the ready item before the notification is built.
     *
     * @param manager The notification manager for context
     * @param weight The weight of the ready item
     */
    private static void logWeight(ReadyRewardNotification manager, double weight) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .append(weight)
                        .toString()
        );
    }

    /**
     * Logs a general state message when the item is disabled or its level is 0 or negative.
     *
     * @param manager The notification manager for context
     * @param level The current feature level
     */
    private static void logState(ReadyRewardNotification manager, int level) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .append(InstallTracker.getDaysSinceFirstLaunch())
                        .append(StringDecoder.decode(""))
                        .append(level)
                        .toString()
        );
    }

    /**
     * Logs when no ready feature items are available.
     *
     * @param manager The notification manager for context
     */
    private static void logSkipped(ReadyRewardNotification manager) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .toString()
        );
    }

    /**
     * Logs when the item's palette differs from the default palette.
     *
     * @param manager The notification manager for context
     * @param item The feature item being checked
     */
    private static void logAmount(ReadyRewardNotification manager, RewardItem item) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .append(item.getLevel())
                        .append(StringDecoder.decode(""))
                        .append(item.getPalette().getStyle())
                        .toString()
        );
    }

    /**
     * Logs a generic error when exception occurs.
     *
     * @param manager The notification manager for context
     * @param e The exception that occurred
     */
    private static void logError(ReadyRewardNotification manager, Exception e) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        Objects.requireNonNull(e, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .append(e.getMessage())
                        .toString()
        );
    }

    /**
     * Helper method to log successful notification showing.
     *
     * @param manager The notification manager that is showing
     */
    private static void logShown(ReadyRewardNotification manager) {
        Objects.requireNonNull(manager, StringDecoder.decode(""));
        LogUtil.debugJoined(
                manager.getChannelId(),
                StringDecoder.decode(""),
                new StringBuilder()
                        .append("[")
                        .append(manager.getLogTag())
                        .append(StringDecoder.decode(""))
                        .toString()
        );
    }
}
