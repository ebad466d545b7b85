/*
 * Subclasses build and post one notification with custom RemoteViews. show looks up the
 * notification service and calls buildNotification, which calls createBuilder. On Android 8.0+
 * that step first registers a high-importance channel, then applies defaults, the customizeBuilder
 * hook and the subclass views. The enabled flag, true by default, decides whether the result is
 * public, alert-once and ongoing. setEnabled must therefore run before show to take effect. The
 * built notification is stored and posted under the fixed id, so repeated show calls replace the
 * same notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.easy.money.rewards.game.R;

public abstract class BaseNotification {
    private final String channelId;
    private final String channelName;
    /**
     * This is the id passed to notify, so each instance owns one notification slot that later show
     * calls overwrite.
     */
    private final int id;
    private Notification notification;
    /**
     * createBuilder and buildNotification read this flag at build time. Changing it after show has
     * no effect until show runs again.
     */
    private boolean enabled;

    public BaseNotification(int id,
                            String channelId,
                            String channelName) {
        Intrinsics.checkNotNullParameter(channelId, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(channelName, StringFog.decrypt(""));
        this.id = id;
        this.channelId = channelId;
        this.channelName = channelName;
        this.enabled = true;
    }

    private final NotificationCompat.Builder createBuilder(Context context, NotificationManager notificationManager) {
        NotificationCompat.Builder builder;
        // From API 26 a builder must name a registered channel. The channel is therefore created
        // and registered before the builder is made with its id. Re-registering an existing id
        // does not change that channel's importance or behaviour settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = createChannel(this.channelId, this.channelName, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(context, channel);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setSmallIcon(getSmallIconRes());

        // These defaults are set before customizeBuilder so a subclass override can change them.
        if (isEnabled()) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setOnlyAlertOnce(true);
            builder.setOngoing(true);
        }
        // This hook runs before the content views are attached, so any content view a subclass
        // sets here is replaced by createContentView's result.
        customizeBuilder(context, builder);
        RemoteViews contentView = createContentView(context);
        // setCustomContentView is used from API 24, and the older setContent path is used below
        // that.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setCustomContentView(contentView);
        } else {
            builder.setContent(contentView);
        }
        RemoteViews bigContentView = createBigContentView(context);
        // The big and heads-up views are optional. A subclass returning null just leaves that slot
        // unset.
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }

        RemoteViews headsUpView = createHeadsUpView(context);

        if (headsUpView != null) {
            builder.setCustomHeadsUpContentView(headsUpView);
        }

        return builder;
    }

    private final Notification buildNotification(Context context, NotificationManager notificationManager) {
        Notification build = createBuilder(context, notificationManager).build();
        if (isEnabled()) {
            // The value 2 is Notification.FLAG_ONGOING_EVENT. Plain assignment replaces every flag
            // the builder produced with only this one, rather than adding it.
            build.flags = 2;
        }
        Intrinsics.checkNotNullExpressionValue(build, StringFog.decrypt(""));
        postProcess(context, build);

        Intrinsics.checkNotNullExpressionValue(build, StringFog.decrypt(""));
        return build;
    }

    @RequiresApi(api = 26)
    private final NotificationChannel createChannel(String str, String str2, int i) {
        NotificationChannel notificationChannel = new NotificationChannel(str, str2, i);
        notificationChannel.setBypassDnd(true);
        // -16776961 is opaque blue (0xFF0000FF) as an ARGB int.
        notificationChannel.setLightColor(-16776961);
        notificationChannel.enableLights(true);
        // The channel may bypass Do Not Disturb and shows lights. Its content is hidden on the
        // lock screen, and it has no badge or vibration.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationChannel.setShowBadge(false);
        notificationChannel.enableVibration(false);

        return notificationChannel;
    }

    /**
     * This overridable hook does only null checks by default, leaving the builder as createBuilder
     * set it up.
     */
    public void customizeBuilder(Context context, NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(builder, StringFog.decrypt(""));
    }

    public abstract RemoteViews createBigContentView(Context context);

    public abstract RemoteViews createContentView(Context context);

    public abstract RemoteViews createHeadsUpView(Context context);

    public final int getId() {
        return this.id;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    protected final RemoteViews createLayout(Context context, @LayoutRes int i) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(""));
        // The RemoteViews is inflated from a layout in the app's own package, so the id must be
        // one of this app's layout resources.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        return remoteViews;
    }

    public int getPendingIntentFlags() {
        // On API 31+ this is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (0x0C000000), and earlier it is
        // FLAG_UPDATE_CURRENT alone (0x08000000). API 31 requires a mutability flag on every
        // PendingIntent.
        return Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
    }

    @DrawableRes
    public int getSmallIconRes() {
        return R.mipmap.ufh_ob_ukixv;
    }

    public final void postProcess(Context context, Notification notification) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(notification, StringFog.decrypt(""));
    }

    public final void configureChannel(Context context, NotificationChannel notificationChannel) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(notificationChannel, StringFog.decrypt(""));
    }

    public final void show(Context context) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(""));
        Object systemService = context.getSystemService(StringFog.decrypt(""));
        if (systemService != null) {
            // The cast assumes the service found is a NotificationManager, and any other type
            // throws ClassCastException.
            NotificationManager notificationManager = (NotificationManager) systemService;
            Notification buildNotification = buildNotification(context, notificationManager);
            // The notification is stored before posting, so the field holds the last built object
            // even if notify later fails.
            this.notification = buildNotification;
            notificationManager.notify(this.id, buildNotification);
            return;
        }
        // no notification service under the hidden name: nothing is posted

    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
