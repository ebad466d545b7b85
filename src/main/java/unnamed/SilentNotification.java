/*
 * Builds a silent, low-priority notification with the bonus points from ProgressStore. It returns
 * a request only when the config is due and the balance is positive. The title and the formatted
 * amount go to the inherited post.
 */
package unnamed;

import android.content.Context;
import androidx.core.app.NotificationCompat;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;

import com.easy.money.rewards.game.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Quiet reminder (no sound, no vibration, no heads-up) of the bonus points waiting to be used.
public final class SilentNotification extends BaseNotificationView {

    public SilentNotification(IntervalConfig config, int id) {
        super(config, id);
    }

    /**
     * This is the Kotlin default-argument form. Bit 2 of mask means the id was left out, so 1005
     * is used in its place.
     */
    public SilentNotification(IntervalConfig config, int id, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? 1005 : id);
    }

    @Override
    public void customizeBuilder(Context context, NotificationCompat.Builder builder) {
        // The base settings are applied first, so the silent flag and low priority set next are
        // the last word on this builder.
        super.customizeBuilder(context, builder);
        builder.setSilent(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
    }

    @Override
    public LaunchRequest buildNotification(Context context, IntervalConfig config, boolean dryRun) {
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(config, StringHelper.decode(""));
        // A null result means nothing is posted. It happens when the config is not due, or when
        // the balance is zero or negative.
        if (!isDue(config)) {
            return null;
        }
        int points = ProgressStore.INSTANCE.getBonusPoints();
        if (points <= 0) {
            return null;
        }
        String amount = NumberFormatKt.formatRaw(points);
        String title = context.getString(R.string.qlc_pc_jtdri);
        String content = context.getString(R.string.gfr_fu_cgwqj, amount);
        return post(context, config, title, content, 0, dryRun);
    }
}
