package unnamed;

import android.app.usage.UsageStats;

import java.util.List;

/**
 * Reports how long the user has used the apps of the home list's tasks: one event per task whose app has usage
 * stats (its package and its total time in the foreground), as the home screen shows them.
 */
public final class UsageStatsSubmitter {
    public static final UsageStatsSubmitter INSTANCE = new UsageStatsSubmitter();

    private static final String eventName = StringHelper.decode("");
    private static final String packageKey = StringHelper.decode("");
    private static final String foregroundKey = StringHelper.decode("");

    private UsageStatsSubmitter() {
    }

    public final void submit(List<RewardTask> tasks) {
        if (tasks == null) {
            return;
        }
        for (RewardTask task : tasks) {
            UsageStats stats = task == null ? null : task.getUsageStats();
            if (stats == null) {
                continue;
            }
            Analytics.event(eventName)
                    .withParam(packageKey, stats.getPackageName())
                    .withParam(foregroundKey, stats.getTotalTimeInForeground())
                    .send();
        }
    }
}
