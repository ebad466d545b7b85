package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Ongoing notification that shows whether the app runs with its remote config (Java form of RemoteFlagNotification.kt).
public final class EnabledStateNotification extends BaseNotificationView {

    // State handled by the previous call
    private static Boolean lastEnabled;
    private final boolean enabled2;

    public EnabledStateNotification(boolean enabled2, int id) {
        super(new IntervalConfig(StringHelper.decode(""), 0, 0, 0, false, 30, null), id, String.valueOf(id), StringHelper.decode(""));
        this.enabled2 = enabled2;
        setEnabled(true);
    }

    public EnabledStateNotification(boolean enabled2, int id, int mask, DefaultConstructorMarker marker) {
        this(enabled2, (mask & 2) != 0 ? 1000 : id);
    }

    @Override
    public RemoteViews createBigContentView(Context context) {
        return createContentView(context);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig intervalConfig, boolean isToday) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(intervalConfig, StringHelper.decode(""));
        if (lastEnabled != null && lastEnabled == enabled2) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> LogUtil.debug(StringHelper.decode(""), "[" + getLogTag() + StringHelper.decode("")));
            if (enabled2) {
                showNotification(context, intervalConfig);
            }
            return null;
        }
        lastEnabled = enabled2;

        if (!enabled2) {
            Analytics.event(StringHelper.decode("")).setNumber(2).withCode(3).send();
            MainThreadRunner.INSTANCE.runOnUiThread(() -> LogUtil.debug(StringHelper.decode(""), "[" + getLogTag() + StringHelper.decode("")));
            ((NotificationManager) context.getSystemService(StringHelper.decode(""))).cancel(getId());
            return null;
        }
        if (!isActive()) {
            Analytics.event(StringHelper.decode("")).setNumber(2).withCode(2).send();
            MainThreadRunner.INSTANCE.runOnUiThread(() -> LogUtil.debug(StringHelper.decode(""), "[" + getLogTag() + StringHelper.decode("")));
            return null;
        }
        showNotification(context, intervalConfig);
        Analytics.event(StringHelper.decode("")).setNumber(1).withCode(1).send();
        return getPayload();
    }

    private void showNotification(Context context, IntervalConfig intervalConfig) {
        RemoteFlagManager manager = RemoteFlagManager.INSTANCE;
        String title = context.getString(R.string.app_name);
        String subtitle = manager.isEnabled() ? context.getString(R.string.pva_ah_gqktg) : context.getString(R.string.rjj_zq_vlrwt);
        int badge = manager.isEnabled() ? R.mipmap.moa_ed_ggwje : 0;
        bind(context, new LaunchRequest(intervalConfig.getLabel(), null, new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, subtitle, badge), null));
    }

    @Override
    public String getLogTag() {
        return StringHelper.decode("");
    }
}
