/*
 * Tracks time for one ad event with a lazily created millisecond stopwatch and reports the result
 * once. Each report, whatever the outcome, records the elapsed time, notifies ScheduleManager of
 * the matching ad event, removes the tracker from SdkManager and marks it ignored. The static
 * reportStart, reportStop and reportFailure helpers and reportNone choose which event is sent.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class UsageTracker extends EventBuilder<UsageTracker> {
    /**
     * Starts true; tickIfRunning and resetIfRunning act only while it is false.
     */
    private boolean paused = true;
    private Stopwatch stopwatch;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    public static void reportStart(UsageTracker usageTracker) {
        checkState();
        usageTracker.report(StateCode.GRANTED);
    }

    private static int checkState() {
        return 1;
    }

    public void tickIfRunning() {
        checkState();
        if (!this.paused) {
            markTime();
        }
    }

    public static void reportStop(UsageTracker usageTracker) {
        assertActive();
        usageTracker.report(StateCode.UNKNOWN);
    }

    private static int assertActive() {
        return 1;
    }

    /**
     * Creates the stopwatch on first use with timeUnit, which defaults to milliseconds.
     */
    private Stopwatch getStopwatch() {
        assertActive();
        if (stopwatch == null) {
            stopwatch = new Stopwatch(timeUnit);
        }
        return stopwatch;
    }

    private static int checkEnabled() {
        return 1;
    }

    public static void reportFailure(UsageTracker usageTracker) {
        checkState();
        usageTracker.report(StateCode.DENIED);
    }

    /**
     * Dispatches by state: null goes to showAd, UNKNOWN to onAdClicked, GRANTED to onAdShown and
     * DENIED to onAdClosed. Even when shouldReport is false, the tracker is still removed and
     * ignored, so a second report call does nothing useful.
     */
    private void report(StateCode stateCode) {
        checkEnabled();
        if (shouldReport()) {
            // The elapsed time is read before sending, so it counts up to this call.
            putNumber(StringDecoder.decode(StringHelper.decode("")), getElapsed());
            report();
            if (stateCode == null) {
                ScheduleManager.getExistingInstance().showAd(this);
            } else if (stateCode == StateCode.UNKNOWN) {
                ScheduleManager.getExistingInstance().onAdClicked(this);
            } else if (stateCode == StateCode.GRANTED) {
                ScheduleManager.getExistingInstance().onAdShown(this);
            } else if (stateCode == StateCode.DENIED) {
                ScheduleManager.getExistingInstance().onAdClosed(this);
            }
        }
        SdkManager.getInstance().removeEntry(this);
        setIgnored(true);
    }

    public void markTime() {
        checkState();
        // Starts from the current wall-clock time in milliseconds, so a change to the system clock
        // shifts the measured span.
        getStopwatch().start(System.currentTimeMillis());
    }

    public void reportNone() {
        assertActive();
        report(null);
    }

    public void resetStopwatch() {
        assertActive();
        getStopwatch().stop();
    }

    public void resetIfRunning() {
        checkEnabled();
        if (!this.paused) {
            resetStopwatch();
        }
    }

    public UsageTracker(int i, String str) {
        super(i, str);
    }

    public long getElapsed() {
        assertActive();
        // The stopwatch's truncated elapsed time, in the stopwatch's unit (milliseconds by
        // default).
        return getStopwatch().getElapsedTruncated();
    }
}
