/*
 * Base for watchers that take activity lifecycle callbacks and ThreadHandler timeout tasks,
 * holding an SdkManager and a ThreadHandler for subclasses. Created, destroyed, paused and
 * save-state callbacks do nothing; started, resumed and stopped are left to subclasses.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

@TargetApi(14)
abstract class PowerStateWatcher implements Application.ActivityLifecycleCallbacks, ThreadHandler.TimeoutTask {
    ThreadHandler monitor;
    SdkManager listener;

    PowerStateWatcher(SdkManager listener, ThreadHandler monitor) {
        this.listener = listener;
        this.monitor = monitor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Returns false when the system service is absent; API 20+ asks isInteractive, older releases
     * isScreenOn.
     */
    boolean isScreenOn(Context context) {
        PowerManager manager = (PowerManager)context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 20) {
            return manager.isInteractive();
        } else {
            return manager.isScreenOn();
        }
    }
}
