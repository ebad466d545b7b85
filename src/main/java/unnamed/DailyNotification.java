package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.ProgressStore;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Daily reminder: shown while today's daily check has not been done.
public final class DailyNotification extends BaseNotificationView {

    public DailyNotification(IntervalConfig config, int id) {
        super(config, id, String.valueOf(id), StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
    }

    public DailyNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 1006 : id);
    }

    @Override
    public String getLogTag() {
        return StringHelper.decode("");
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        if (!isDue(config) || ProgressStore.INSTANCE.isDailyChecked()) {
            return null;
        }
        String title = context.getString(R.string.izi_uv_pnehf);
        String content = context.getString(R.string.qlc_pc_jtdri);
        ListItemModel model = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, content, R.mipmap.gba_rp_ektpx);
        ActionItem options = new ActionItem(R.mipmap.ufh_ob_ukixv, null, context.getString(R.string.app_name), title, content,
                R.mipmap.gba_rp_ektpx, context.getString(R.string.qwo_cx_kyaqd), null, null);
        return post(context, config, model, options, dryRun);
    }
}
