package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Reminder of the balance the user has collected; shown while the balance is above zero.
public final class BannerNotification extends BaseNotificationView {

    public BannerNotification(IntervalConfig config, int id) {
        super(config, id, String.valueOf(id), StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
    }

    public BannerNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 1004 : id);
    }

    @Override
    public String getLogTag() {
        return StringHelper.decode("");
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        if (!isDue(config)) {
            return null;
        }
        int balance = ProgressStore.INSTANCE.getBalance();
        if (balance <= 0) {
            return null;
        }
        String amount = NumberFormatKt.formatRaw(balance);
        String title = context.getString(R.string.izi_uv_pnehf);
        String content = context.getString(R.string.gfr_fu_cgwqj, amount);
        ListItemModel model = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, content, R.mipmap.nij_yc_crhvg);
        ActionItem options = new ActionItem(R.mipmap.ufh_ob_ukixv, null, context.getString(R.string.app_name), title, content,
                R.mipmap.nij_yc_crhvg, context.getString(R.string.qwo_cx_kyaqd), null, null);
        return post(context, config, model, options, dryRun);
    }
}
