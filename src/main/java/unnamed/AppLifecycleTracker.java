/*
 * Singleton that, after init, receives activity lifecycle callbacks for the whole application and
 * binds to the first activity created. On that first creation it stores the activity, sets itself
 * as the ActivityListener and subscribes itself to SessionManager under NAME. onToggled then calls
 * refresh on the UpdateChecker that init created. init must therefore run before any toggle
 * arrives, because refreshable is only assigned there.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AppLifecycleTracker implements ToggleListener, Application.ActivityLifecycleCallbacks, ActivityListener {

    public static final String TAG = StringDecoder.decode(StringHelper.decode(""));
    public static final String NAME = StringDecoder.decode(StringHelper.decode(""));
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    static volatile AppLifecycleTracker instance;
    Activity activity;
    ActivityListener listener;
    Context context;
    Refreshable refreshable;
    AppLaunchTracker tracker;

    private static int checkEnabled() {
        return 1;
    }

    private static int checkReady() {
        return 1;
    }

    /**
     * The first null check avoids locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from creating separate instances.
     */
    public static AppLifecycleTracker getInstance() {
        checkEnabled();
        if (instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (instance == null) {
                    instance = new AppLifecycleTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Precondition: activity must be non-null, otherwise a RuntimeException is thrown before any
     * field changes.
     */
    private void register(@NonNull Activity activity, @NonNull ActivityListener listener) {
        checkEnabled();
        if (activity == null) {
            throw new RuntimeException(StringDecoder.decode(StringHelper.decode("")));
        } else {
            Logger.debugPair(TAG, StringDecoder.decode(StringHelper.decode("")));
            this.activity = activity;
            this.listener = listener;
            SessionManager.getInstance().subscribe(NAME, this, true);
        }
    }

    public void init(Context context) {
        checkReady();
        Logger.debugPair(TAG, StringDecoder.decode(StringHelper.decode("")));
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        // The application context is stored instead of the argument, so an Activity passed to init
        // is not held by the singleton through this field.
        this.context = context.getApplicationContext();
        this.tracker = new AppLaunchTracker();
        this.refreshable = new UpdateChecker();
    }

    @Override
    public void onToggled(int applift, boolean manualdis) {
        // refreshable is only set in init; a toggle arriving before init would throw
        // NullPointerException.
        this.refreshable.refresh();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debugPair(TAG, StringDecoder.decode(StringHelper.decode("")) + activity);
        // Binds to the first activity that gets created.
        if (this.activity == null) {
            Logger.debugPair(TAG, StringDecoder.decode(StringHelper.decode("")) + activity);
            // Nothing in this class clears this.activity (onActivityDestroyed is empty), so after
            // the first bind later activities never rebind.
            this.register(activity, this);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
