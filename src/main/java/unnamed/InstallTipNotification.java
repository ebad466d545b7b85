package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rentevex.measpadl.neaspaotification.aeaspactivity.NeaspaotificationBgLaunchActivity;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Tip about an item the user has just installed (the CacheKey handed to Companion.show). A tap opens
// NeaspaotificationBgLaunchActivity, which launches the item's package and cancels this notification (2068).
public final class InstallTipNotification extends BaseNotificationView {

    public static final Companion Companion = new Companion();
    // The item waiting for its tip
    private static volatile CacheKey pending;

    public InstallTipNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    public InstallTipNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 2068 : id);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        CacheKey key = pending;
        if (key == null || !isDue(config)) {
            return null;
        }
        MediaItem item = key.getKey();
        String title = item.getTitle() != null ? item.getTitle() : context.getString(R.string.app_name);
        String content = context.getString(R.string.qlc_pc_jtdri);
        LaunchRequest request = post(context, config, title, content, 0, dryRun);
        if (request != null) {
            pending = null;
        }
        return request;
    }

    // The package to launch, under the key NeaspaotificationBgLaunchActivity reads it by.
    @Override
    protected Intent getLaunchIntent() {
        CacheKey key = pending;
        return key == null ? null : new Intent().putExtra(StringHelper.decode(""), key.getKey().getKey());
    }

    @Override
    public Class<?> getJumpActivityClass() {
        return NeaspaotificationBgLaunchActivity.class;
    }

    public static final class Companion {
        private Companion() {
        }

        // Keeps the item; the next notification check shows its tip.
        public final void show(CacheKey key) {
            Preconditions2.checkNotNull(key, StringHelper.decode(""));
            pending = key;
        }
    }
}
