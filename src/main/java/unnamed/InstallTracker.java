package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldeza.reaspaesea.MeaspaainApp;

/** Remembers when the app was first launched on this install, and whether the first run was handled. */
public final class InstallTracker {
    private static final String PREFS = "install_tracker";
    private static final String FIRST_LAUNCH_KEY = "first_launch_millis";
    private static final String FIRST_RUN_CONSUMED_KEY = "first_run_consumed";
    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    private static final InstallTracker instance = new InstallTracker();

    private InstallTracker() {
    }

    public static InstallTracker getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return MeaspaainApp.Companion.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** When the app was first launched (recorded on the first call). */
    public static synchronized long getFirstLaunchMillis() {
        SharedPreferences prefs = prefs();
        long first = prefs.getLong(FIRST_LAUNCH_KEY, 0L);
        if (first <= 0L) {
            first = System.currentTimeMillis();
            prefs.edit().putLong(FIRST_LAUNCH_KEY, first).apply();
        }
        return first;
    }

    /** Days since the first launch, counting the first day (at least 1). */
    public static int getDaysSinceFirstLaunch() {
        return PackageUtils.daysSince(getFirstLaunchMillis());
    }

    /** Whole hours since the first launch. */
    public static int getHoursSinceFirstLaunch() {
        long elapsed = System.currentTimeMillis() - getFirstLaunchMillis();
        return elapsed <= 0L ? 0 : (int) (elapsed / HOUR_MILLIS);
    }

    /** True the first time it is asked on this install, false after. */
    public synchronized boolean consumeFirstRun() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean(FIRST_RUN_CONSUMED_KEY, false)) {
            return false;
        }
        prefs.edit().putBoolean(FIRST_RUN_CONSUMED_KEY, true).apply();
        return true;
    }
}
