package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Splash task that times the user's visible session on the screen: it is done while the screen is
 * in the foreground, and reports how long it was in the foreground (seconds) and how many times it
 * came to the foreground.
 */
public final class SessionTimer2 implements PlaybackControl, Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private volatile boolean resumed;
    private long resumedAt;
    private long foregroundMillis;
    private int sessionCount;
    private boolean registered;

    public SessionTimer2(Activity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        this.activity = activity;
    }

    @Override
    public void start() {
        if (!registered) {
            registered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public boolean isActive() {
        return resumed;
    }

    @Override
    public boolean isPaused() {
        return StateNotifier.isPaused(this);
    }

    @Override
    public void stop() {
        StateNotifier.stop(this);
    }

    @Override
    public void pause() {
        ThreadHelper.runOnMain(this::unregister);
    }

    private void unregister() {
        if (registered) {
            registered = false;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    /** Seconds the screen has been in the foreground so far. */
    public synchronized Float getSessionTime() {
        long total = foregroundMillis;
        if (resumed) {
            total += SystemClock.elapsedRealtime() - resumedAt;
        }
        return total / 1000f;
    }

    /** How many times the screen came to the foreground. */
    public synchronized int getSessionCount() {
        return sessionCount;
    }

    @Override
    public synchronized void onActivityResumed(Activity a) {
        if (a == activity && !resumed) {
            resumed = true;
            resumedAt = SystemClock.elapsedRealtime();
            sessionCount++;
        }
    }

    @Override
    public synchronized void onActivityPaused(Activity a) {
        if (a == activity && resumed) {
            resumed = false;
            foregroundMillis += SystemClock.elapsedRealtime() - resumedAt;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            unregister();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
