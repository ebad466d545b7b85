/*
 * Starts another installed app by package name through the package manager's launch intent and
 * returns whether the activity was started. INSTANCE is the only instance, since the constructor
 * is private. launchAppWithDefaults fills in the default for an omitted reportFailure argument and
 * then calls launchApp. Each outcome is logged. When the caller asks, failures are also reported
 * through DialogHelper with event 2 and a sub-code: 3 when there is no launch intent, 2 when an
 * exception was thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;

public final class AppLauncher {
    public static final AppLauncher INSTANCE = new AppLauncher();

    private AppLauncher() {
    }

    /**
     * Bit 4 of defaultsMask marks reportFailure as omitted, so it becomes false. For example, mask
     * 4 with reportFailure true still launches but never reports. No other bit and not the last
     * argument are read.
     */
    public static boolean launchAppWithDefaults(AppLauncher appLauncher, Context context, String packageName, boolean reportFailure, int defaultsMask, Object ignored) {
        if ((defaultsMask & 4) != 0) {
            reportFailure = false;
        }
        return appLauncher.launchApp(context, packageName, reportFailure);
    }

    public final boolean launchApp(Context context, String packageName, boolean reportFailure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
        try {
            PackageManager packageManager = context.getPackageManager();
            // A null package manager is handled like an app with no launch activity, so the
            // not-found path runs.
            Intent launchIntentForPackage = packageManager != null ? packageManager.getLaunchIntentForPackage(packageName) : null;
            if (launchIntentForPackage != null) {
                // FLAG_ACTIVITY_NEW_TASK
                launchIntentForPackage.setFlags(268435456);
                // Android requires the NEW_TASK flag when an activity is started from a context
                // that is not an activity, such as a service or the application context. setFlags
                // replaces any flags the intent already carried.
                context.startActivity(launchIntentForPackage);
                LogUtil.errorJoined(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") + packageName + "]");
                return true;
            }
            LogUtil.errorJoined(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") + packageName + StringDecoder.decode(""));
            if (reportFailure) {
                DialogHelper.INSTANCE.reportSimpleEvent(2, 3);
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.errorJoined(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            if (reportFailure) {
                DialogHelper.INSTANCE.reportSimpleEvent(2, 2);
            }
            return false;
        }
    }
}
