/*
 * Feeds ForegroundTracker2's shared flag from activity events: resume sets it true, pause sets it
 * false, and the other callbacks only check that their arguments are non-null. Android pauses one
 * activity before resuming the next, so a switch between two of the app's own activities ends with
 * the flag true.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        ForegroundTracker2.setForeground(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        ForegroundTracker2.setForeground(true);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        // The bundle is checked here but not in onActivityCreated, where Android passes null on a
        // first creation.
        Preconditions2.checkParameterIsNotNull(bundle, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, StringDecoder.decode(""));
    }

    /**
     * Package-private; instances come from ForegroundTracker2.registerCallbacks.
     */
    LifecycleCallbacks() {
    }
}
