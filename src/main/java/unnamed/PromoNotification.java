package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Promotion from the promo config (its title and text); shown while the config holds one.
public final class PromoNotification extends BaseNotificationView {

    public PromoNotification(IntervalConfig config, int id) {
        super(config, id, String.valueOf(id), StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
    }

    public PromoNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 1007 : id);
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
        JSONObject promo = PromoManager.INSTANCE.getPromoConfig();
        if (promo == null) {
            return null;
        }
        String title = promo.optString(StringHelper.decode(""));
        String content = promo.optString(StringHelper.decode(""));
        if (title.trim().isEmpty() || content.trim().isEmpty()) {
            return null;
        }
        ListItemModel model = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, content, 0);
        ActionItem options = new ActionItem(R.mipmap.ufh_ob_ukixv, null, context.getString(R.string.app_name), title, content,
                0, context.getString(R.string.qwo_cx_kyaqd), null, null);
        return post(context, config, model, options, dryRun);
    }
}
