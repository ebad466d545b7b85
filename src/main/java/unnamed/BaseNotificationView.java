package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;

import com.easy.money.rewards.game.R;

public abstract class BaseNotificationView extends BaseNotification2 {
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

    // The small view: icon, title and content of the payload's list-item model.
    @Override
    public RemoteViews createContentView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        LaunchRequest payload = getPayload();
        Intrinsics.checkNotNull(payload);
        ListItemModel model = payload.getConfig();
        RemoteViews views = createLayout(context, R.layout.oer_zr_dtchv);
        setIconImage(views, R.id.iv_icon, model.getIconRes(), model.getIcon());
        views.setTextViewText(R.id.tv_title, model.getTitle());
        views.setTextViewText(R.id.tv_content, model.getSubtitle());
        setIconOrHide(views, R.id.iv_pic, model.getBadgeRes());
        views.setViewVisibility(R.id.tv_name, View.GONE);
        views.setViewVisibility(R.id.btn_cash, View.GONE);
        views.setViewVisibility(R.id.btn_cancel, View.GONE);
        bindJumpClick(views, context, payload, R.id.rl_info);
        return views;
    }

    @Override
    public RemoteViews createHeadsUpView(Context context) {
        return null;
    }

    // Prefers the drawable; falls back to the resource when there is none or it cannot be set.
    protected final void setIconImage(RemoteViews views, int viewId, @DrawableRes int iconRes, Drawable icon) {
        boolean bitmapSet = false;
        if (icon != null) {
            try {
                views.setImageViewBitmap(viewId, toBitmap(icon));
                bitmapSet = true;
            } catch (Exception e) {
            }
        }
        if (!bitmapSet) {
            try {
                views.setImageViewResource(viewId, iconRes);
            } catch (Exception e) {
            }
        }
    }

    // The common checks of buildNotification, then whether the config's interval has passed since the last one.
    protected final boolean isDue(IntervalConfig config) {
        if (!canShow() || isBlocked(config) || isCapped(config) || !isAllowed(config)) {
            return false;
        }
        String label = config.getLabel();
        long lastShown = BaseNotification2.getSharedCounter().getLastShown(label);
        if (!isIntervalElapsed(getCurrentTime(), lastShown, config.getIntervalMillis())) {
            if (!Intrinsics.areEqual(BaseNotification2.getDisplayedMap().get(label), Boolean.TRUE)) {
                BaseNotification2.getDisplayedMap().put(label, Boolean.TRUE);
                EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 4, null, 9, null);
            }
            return false;
        }
        BaseNotification2.getDisplayedMap().put(label, Boolean.FALSE);
        return true;
    }

    // Shows the notification and records it; in a dry run (another one was shown) only reports it.
    protected final LaunchRequest post(Context context, IntervalConfig config, ListItemModel model, ActionItem options, boolean dryRun) {
        String label = config.getLabel();
        if (dryRun) {
            EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 3, null, 9, null);
            return null;
        }
        NotificationHelper.INSTANCE.cancelNotificationByTag(label);
        try {
            LaunchRequest request = new LaunchRequest(label, null, model, options, 2, null);
            bind(context, request);
            EventTracker2.logEventDefaults(getTracker(), 0, label, 1, null);
            incrementCount(config);
            BaseNotification2.getSharedCounter().recordShown(label, getCurrentTime());
            return request;
        } catch (Exception e) {
            String message = e.getMessage();
            EventTracker2.logEventWithExtraDefaults(getTracker(), 0, label, 5, message == null ? "" : message, 1, null);
            return null;
        }
    }

    private static Bitmap toBitmap(Drawable icon) {
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    // Hides the view when no resource is given.
    protected final void setIconOrHide(RemoteViews views, int viewId, @DrawableRes int iconRes) {
        if (iconRes == 0) {
            views.setViewVisibility(viewId, View.GONE);
        } else {
            views.setViewVisibility(viewId, View.VISIBLE);
            views.setImageViewResource(viewId, iconRes);
        }
    }

    public BaseNotificationView(IntervalConfig config, int id, String channelId, String tag) {
        super(config, id, channelId, tag);
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channelId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
        setEnabled(false);
    }
}
