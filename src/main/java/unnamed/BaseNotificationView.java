package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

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

    public BaseNotificationView(IntervalConfig config, int id, String channelId, String tag) {
        super(config, id, channelId, tag);
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channelId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
    }
}
