/*
 * Expiring task that, when triggered, first asks UpdateManager for an update check and then calls
 * report on each reporter in the list it was given. schedule registers it under a fixed work name
 * and tags.
 */
package unnamed;

import java.util.ArrayList;

public class PeriodicReporter extends ExpiringTask {
    private static final String reportTag = StringDecoder.decode(StringHelper.decode(""));
    public static final String reportWorkName = StringDecoder.decode(StringHelper.decode(""));
    public static final String reportWorkTag = StringDecoder.decode(StringHelper.decode("")) + PeriodicReporter.class.getSimpleName();
    ArrayList<ConfigManager.Reporter> reporters;

    public PeriodicReporter(ArrayList<ConfigManager.Reporter> reporters) {
        this.reporters = reporters;
    }

    public void schedule() {
        // 28800000 ms = 8 hours
        scheduleWithExpiry(reportWorkName, 28800000L, reportTag, reportWorkTag);
    }

    @Override // unnamed.ExpiringTask
    public void onTrigger() {
        UpdateManager.INSTANCE.checkUpdate();
        // A null list skips the reporters, but the update check has already run by then.
        if (this.reporters == null) {
            return;
        }
        for (ConfigManager.Reporter reporter : this.reporters) {
            reporter.report();
        }
    }
}
