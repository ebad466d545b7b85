/*
 * Abstract base for notifications that share one expanded layout and one rate-limiting rule.
 * createBigContentView fills that layout from the payload's ActionItem and wires two clicks:
 * tapping the info area jumps, and the cancel button sends a broadcast. isDue gates each post,
 * first by the inherited checks and then by the interval since the time that BaseNotification2's
 * shared counter recorded for the same label. The post overloads build the content models, replace
 * any notification already under that label, bind the new one, and record the count and time that
 * the next isDue call reads. BaseNotification2's displayed map is shared state keyed by label.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.easy.money.rewards.game.R;

public abstract class BaseNotificationView extends IconNotification {
    /**
     * The checkNotNull calls throw unless a payload with non-null options is already attached.
     * This method therefore depends on a LaunchRequest having been bound first.
     */
    @Override
    public RemoteViews createBigContentView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        RemoteViews remoteViewsCreateLayout = createLayout(context, R.layout.oer_zr_dtchv);
        LaunchRequest payload = getPayload();
        Intrinsics.checkNotNull(payload);
        ActionItem options = payload.getOptions();
        Intrinsics.checkNotNull(options);
        setIconImage(remoteViewsCreateLayout, R.id.iv_icon, options.getIconRes(), options.getIcon());
        remoteViewsCreateLayout.setTextViewText(R.id.tv_name, options.getTitle());
        setIconOrHide(remoteViewsCreateLayout, R.id.iv_pic, options.getBadgeRes());
        remoteViewsCreateLayout.setTextViewText(R.id.tv_title, options.getSubtitle());
        remoteViewsCreateLayout.setTextViewText(R.id.tv_content, options.getButtonLabel());
        // A null tag is swapped for an empty string, so btn_cash always receives non-null text.
        String tag = options.getTag();
        if (tag == null) {
            tag = "";
        }
        remoteViewsCreateLayout.setTextViewText(R.id.btn_cash, tag);
        LaunchRequest payload2 = getPayload();
        Intrinsics.checkNotNull(payload2);
        bindJumpClick(remoteViewsCreateLayout, context, payload2, R.id.rl_info);
        LaunchRequest payload3 = getPayload();
        Intrinsics.checkNotNull(payload3);
        bindBroadcastClick(remoteViewsCreateLayout, context, payload3, R.id.btn_cancel);
        return remoteViewsCreateLayout;
    }

    // The common checks of buildNotification, then whether the config's interval has passed since the last one.
    protected final boolean isDue(IntervalConfig config) {
        // The checks short-circuit in order. Any failure returns false without logging anything
        // and without touching the displayed map.
        if (!canShow() || isBlocked(config) || isCapped(config) || !isAllowed(config)) {
            return false;
        }
        String label = config.getLabel();
        long lastShown = BaseNotification2.getSharedCounter().getLastShown(label);
        if (!isIntervalElapsed(getCurrentTime(), lastShown, config.getIntervalMillis())) {
            // While the interval has not elapsed, event 4 is logged only once per label, because
            // the map holds TRUE until a due check resets it. For example, three early checks in a
            // row log one event; after a due check, the next early one logs again.
            if (!Intrinsics.areEqual(BaseNotification2.getDisplayedMap().get(label), Boolean.TRUE)) {
                BaseNotification2.getDisplayedMap().put(label, Boolean.TRUE);
                EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 4, null, 9, null);
            }
            return false;
        }
        BaseNotification2.getDisplayedMap().put(label, Boolean.FALSE);
        return true;
    }

    // The common form: the app's icon, the title and the text (the badge if any), under the app's name with the
    // open label; shown as post does.
    protected final LaunchRequest post(Context context, IntervalConfig config, CharSequence title, CharSequence content, int badgeRes, boolean dryRun) {
        // The same app icon and badgeRes go into both the list model and the expanded options. The
        // options also carry the app name and the open label, and they leave the trailing fields
        // null, so createBigContentView sets btn_cash to empty text.
        ListItemModel model = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, content, badgeRes);
        ActionItem options = new ActionItem(R.mipmap.ufh_ob_ukixv, null, context.getString(R.string.app_name), title, content,
                badgeRes, context.getString(R.string.qwo_cx_kyaqd), null, null);
        return post(context, config, model, options, dryRun);
    }

    // Shows the notification and records it; in a dry run (another one was shown) only reports it.
    protected final LaunchRequest post(Context context, IntervalConfig config, ListItemModel model, ActionItem options, boolean dryRun) {
        String label = config.getLabel();
        // A dry run logs event 3 and returns null. It cancels nothing, and it neither counts the
        // post nor stamps its time, so neither the cap nor the interval is used up.
        if (dryRun) {
            EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 3, null, 9, null);
            return null;
        }
        // Removes any earlier notification under this label before the new one is bound, so a
        // repost replaces it instead of stacking.
        NotificationHelper.INSTANCE.cancelNotificationByTag(label);
        try {
            LaunchRequest request = new LaunchRequest(label, getLaunchIntent(), model, options);
            bind(context, request);
            EventTracker2.logEventDefaults(getTracker(), 0, label, 1, null);
            // The count and the shown time are updated only after bind returns normally. A failed
            // bind therefore neither uses up the cap nor restarts the interval.
            incrementCount(config);
            BaseNotification2.getSharedCounter().recordShown(label, getCurrentTime());
            return request;
        } catch (Exception e) {
            // On failure, event 5 is logged with the exception message, or an empty string when
            // the message is null. The caller gets null, just as in a dry run.
            String message = e.getMessage();
            EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 5, message == null ? "" : message, 1, null);
            return null;
        }
    }

    // Extras a tap hands on to the jump activity (LaunchRequest.getIntent); none by default.
    protected Intent getLaunchIntent() {
        return null;
    }

    // The subclasses' form: the notification id names the channel; the tag is hidden.
    protected BaseNotificationView(IntervalConfig config, int id) {
        // For example, id 7 gives channel id "7".
        this(config, id, String.valueOf(id), StringHelper.decode(""));
    }

    @Override
    public String getLogTag() {
        return StringHelper.decode("");
    }

    /**
     * Java requires the super call first, so these null checks run only after IconNotification's
     * constructor has already received the values.
     */
    public BaseNotificationView(IntervalConfig config, int id, String channelId, String tag) {
        super(config, id, channelId, tag);
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channelId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
    }
}
