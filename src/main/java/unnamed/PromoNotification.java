/*
 * Builds a notification from the promo config held by PromoManager. When this notifier is due and
 * the config has a non-blank title and text, it posts them through the base class's post. Every
 * failed step returns null, which means there is nothing to show.
 */
package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Promotion from the promo config (its title and text); shown while the config holds one.
public final class PromoNotification extends BaseNotificationView {

    public PromoNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    public PromoNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        // The mask form fills in default arguments. Bit 2 set means id was left out, so 1007 is
        // used: mask 2 gives 1007, and mask 0 keeps the given id.
        this(config, (mask & 2) != 0 ? 1007 : id);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        // The due check runs first, so the promo config is read only when this notifier is due.
        if (!isDue(config)) {
            return null;
        }
        JSONObject promo = PromoManager.INSTANCE.getPromoConfig();
        if (promo == null) {
            return null;
        }
        String title = promo.optString(StringHelper.decode(""));
        String content = promo.optString(StringHelper.decode(""));
        // optString yields an empty string for an absent key, so a missing field fails here just
        // like a whitespace-only one.
        if (title.trim().isEmpty() || content.trim().isEmpty()) {
            return null;
        }
        return post(context, config, title, content, 0, dryRun);
    }
}
