/*
 * Reports whether the app's own package owns the top running task, falling back to a static flag
 * that LifecycleCallbacks sets true on resume and false on pause. init must be given the
 * Application to register those callbacks; until then the flag stays false. The flag is shared by
 * all callers.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

public final class ForegroundTracker2 {
    public static final ForegroundTracker2 INSTANCE = new ForegroundTracker2();
    private static boolean foreground;

    private ForegroundTracker2() {
    }

    public static final void setForeground(boolean value) {
        foreground = value;
    }

    private final void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public final void init(Application application) {
        Preconditions2.checkParameterIsNotNull(application, StringDecoder.decode(""));
        this.registerCallbacks(application);
    }

    public final boolean isTopActivityOfApp(Context context, Class<?> activityClass) {
        Preconditions2.checkParameterIsNotNull(context, StringDecoder.decode(""));
        Preconditions2.checkParameterIsNotNull(activityClass, StringDecoder.decode(""));
        // When the system service lookup yields null, the answer comes from the lifecycle flag
        // alone.
        Object service = context.getSystemService(StringDecoder.decode(""));
        if (service == null) {
            return foreground; // no service under the hidden name: the lifecycle callbacks' state, as below
        } else {
            ActivityManager manager = (ActivityManager) service;
            boolean isOwnPackage;
            try {
                // getRunningTasks(1) returns at most one task; an empty list makes get(0) throw,
                // and the catch returns the flag instead.
                ComponentName topActivity = manager.getRunningTasks(1).get(0).topActivity;
                String packageName = topActivity == null ? null : topActivity.getPackageName();
                // A task without a top activity gives a null package name, which does not equal
                // the app's package.
                isOwnPackage = Preconditions2.areEqual(context.getPackageName(), packageName);
            } catch (Exception e) {
                // fall back to the state reported by the lifecycle callbacks
                return foreground;
            }

            if (isOwnPackage) {
                return true;
            }

            return false;
        }
    }
}
