/*
 * Reports whether the app has usage access, opens the system screen that grants it, and returns
 * usage totals for each package. Every query goes through aggregate, which returns an empty map
 * when the application instance is not set yet, access is missing, the range is reversed or the
 * system service is absent. Callers therefore see an empty list or null instead of an error. The
 * default range runs from this app's first install time until now.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;

import com.peldeza.reaspaesea.MeaspaainApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Reads other apps' foreground time through the system's usage stats (needs the usage-access permission).
public final class UsageStatsHelper {

    public static final UsageStatsHelper INSTANCE = new UsageStatsHelper();

    private UsageStatsHelper() {
    }

    /**
     * Returns null until the application instance is set, which makes the access check and every
     * query answer false, empty or null in that window.
     */
    private Context context() {
        MeaspaainApp.Companion companion = MeaspaainApp.Companion;
        return companion.isInstanceSet() ? companion.getApp() : null;
    }

    public final boolean hasUsageAccess() {
        Context context = context();
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all read as no
        // access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public final void openUsageAccessSettings(Context context) {
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // The flag lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.error(StringHelper.decode(""), String.valueOf(e.getMessage()));
        }
    }

    // Usage of every app, one entry per package, from this app's install time until now.
    public final List<UsageStats> queryUsageStatsSinceInstall() {
        Map<String, UsageStats> stats = aggregate(installTime(), System.currentTimeMillis());
        // Returns a fresh list copied from the map values. When the map is empty it returns the
        // shared immutable empty list instead, so callers must not add to the result.
        return stats.isEmpty() ? Collections.emptyList() : new ArrayList<>(stats.values());
    }

    public final UsageStats findUsageStats(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));
        // Returns null when the package has no usage since install or when usage data is
        // unavailable.
        return aggregate(installTime(), System.currentTimeMillis()).get(packageName);
    }

    // Usage of one package between the two times.
    public final UsageStats queryFirstUsageStats(long startMillis, long endMillis, String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));
        return aggregate(startMillis, endMillis).get(packageName);
    }

    /**
     * Queries the system on every call; nothing is cached between the public methods.
     */
    private Map<String, UsageStats> aggregate(long startMillis, long endMillis) {
        Context context = context();
        // a range that starts after it ends holds no usage (the system answers none)
        if (context == null || startMillis > endMillis || !hasUsageAccess()) {
            return Collections.emptyMap();
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return Collections.emptyMap();
        }
        // The system merges its interval buckets by package name, which gives the
        // one-entry-per-package map.
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(startMillis, endMillis);
        return stats == null ? Collections.<String, UsageStats>emptyMap() : stats;
    }

    private long installTime() {
        Context context = context();
        if (context == null) {
            // Zero makes the default range start at the epoch, so all recorded usage up to now is
            // included.
            return 0L;
        }
        try {
            // A NameNotFoundException or any other failure here also falls back to 0.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }
}
