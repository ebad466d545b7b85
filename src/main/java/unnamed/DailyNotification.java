/*
 * Builds the daily reminder. buildNotification returns null unless isDue accepts the config and
 * today's daily check is still pending. Otherwise it loads the title and text strings and hands
 * them, with the icon, to the base class's post.
 */
package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.ProgressStore;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Daily reminder: shown while today's daily check has not been done.
public final class DailyNotification extends BaseNotificationView {

    public DailyNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    public DailyNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        // Default-arguments constructor: when bit 2 of mask is set, the id argument is ignored and
        // 1006 is used instead.
        this(config, (mask & 2) != 0 ? 1006 : id);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        // Either condition on its own suppresses the reminder. The daily check is read from the
        // shared progress store at every call.
        if (!isDue(config) || ProgressStore.INSTANCE.isDailyChecked()) {
            return null;
        }
        String title = context.getString(R.string.izi_uv_pnehf);
        String content = context.getString(R.string.qlc_pc_jtdri);
        return post(context, config, title, content, R.mipmap.gba_rp_ektpx, dryRun);
    }
}
