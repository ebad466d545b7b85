/*
 * Alarm task that schedules its next run from a timestamp kept in MMKV under the given key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public abstract class ExpiringTask extends ScheduledAlarm {
    MMKV store = SessionManager.getKv();

    public ExpiringTask() {
        super(SessionManager.getContext());
    }

    public void scheduleWithExpiry(String method, long duration, String actionClass, String additional) {
        AlarmScheduler action = AlarmScheduler.getInstance(this.context);
        setTag(method);

        long nextRunAt;
        long now = System.currentTimeMillis();
        long expiresAt = store.getLong(actionClass, 0);

        // With no stored time, onTrigger runs at once and the next run waits a full duration.
        // Otherwise the run is due duration after the stored time, clamped to now: stored 1000,
        // duration 500 and now 2000 give 2000.
        if (expiresAt == 0) {
            onTrigger();
            nextRunAt = now + duration;
        } else {
            nextRunAt = expiresAt + duration;
            if (nextRunAt < now) {
                nextRunAt = now;
            }
        }

        setInterval(nextRunAt);
        setDelay(duration);
        setLabel(additional);
        action.schedule(this);
    }
}
