/*
 * Builds a reminder notification about the collected balance, returning null when it is not due or
 * when the balance is zero or below.
 */
package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Reminder of the balance the user has collected; shown while the balance is above zero.
public final class BannerNotification extends BaseNotificationView {

    public BannerNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    public BannerNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        // Default-argument form: when bit 2 of mask is set, the id becomes 1004; mask 2 gives
        // 1004, while mask 0 keeps the given id.
        this(config, (mask & 2) != 0 ? 1004 : id);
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
        // The formatted balance fills the content string's argument; the title, text and icon then
        // go to post along with dryRun.
        String amount = NumberFormatKt.formatRaw(balance);
        String title = context.getString(R.string.izi_uv_pnehf);
        String content = context.getString(R.string.gfr_fu_cgwqj, amount);
        return post(context, config, title, content, R.mipmap.nij_yc_crhvg, dryRun);
    }
}
