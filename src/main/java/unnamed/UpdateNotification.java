/*
 * Builds an update notice only when the interval config says it is due and the remote config
 * reports a higher version code than the installed package; otherwise it returns null. The notice
 * uses the app name as its title and one fixed string as its text. Posting, or a dry run, is left
 * to the inherited post method.
 */
package unnamed;

import android.content.Context;
import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Tells the user that a newer version than the installed one is out (version code from the remote config).
public final class UpdateNotification extends BaseNotificationView {

    public UpdateNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    public UpdateNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces id with 1008. For example, mask 2 with id 5 gives 1008, while
        // mask 0 keeps 5.
        this(config, (mask & 2) != 0 ? 1008 : id);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        if (!isDue(config)) {
            return null;
        }
        JSONObject remote = PromoManager.INSTANCE.getRemoteConfig();
        int latest = remote == null ? 0 : remote.optInt(StringHelper.decode(""));
        // Only a strictly higher remote version passes: remote 42 against installed 42 returns
        // null, while 43 builds the notice. A missing remote config counts as version 0.
        if (latest <= PackageUtils2.getVersionCode(context, context.getPackageName())) {
            return null;
        }
        String title = context.getString(R.string.app_name);
        String content = context.getString(R.string.qlc_pc_jtdri);
        ListItemModel model = new ListItemModel(R.mipmap.ufh_ob_ukixv, null, title, content, 0);
        ActionItem options = new ActionItem(R.mipmap.ufh_ob_ukixv, null, title, content, content,
                0, context.getString(R.string.qwo_cx_kyaqd), null, null);
        return post(context, config, model, options, dryRun);
    }
}
