package unnamed;

import android.os.SystemClock;

/**
 * Asks {@link UpdateManager} for a config update check when the tracker's config entry changes; at
 * most once per interval and never while an update is running, so an update that changes the entry
 * again does not start a new one at once.
 */
public final class UpdateChecker implements Refreshable {
    private static final long MIN_INTERVAL_MILLIS = 10L * 60L * 1000L;

    private long lastCheckAt;

    @Override
    public synchronized void refresh() {
        long now = SystemClock.elapsedRealtime();
        if (UpdateManager.updateStarted || (lastCheckAt != 0L && now - lastCheckAt < MIN_INTERVAL_MILLIS)) {
            return;
        }
        lastCheckAt = now;
        UpdateManager.INSTANCE.checkUpdate();
    }
}
