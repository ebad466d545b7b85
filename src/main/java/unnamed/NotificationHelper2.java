/*
 * Singleton that reports whether the app may post notifications, using NotificationManagerCompat.
 * Both the context and the manager obtained from it go through Preconditions2 checks before
 * areNotificationsEnabled is asked.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Helper to check whether notifications are enabled for the app. */


public final class NotificationHelper2 {

    public static final NotificationHelper2 INSTANCE = new NotificationHelper2();

    private NotificationHelper2() {
    }

    public final boolean isNotificationEnabled(Context context) {
        Preconditions2.checkParameter(context, StringHelper.decode(""));
        NotificationManagerCompat mManager = NotificationManagerCompat.from(context);
        Preconditions2.checkNotNull(mManager, StringHelper.decode(""));
        return mManager.areNotificationsEnabled();
    }


}
