/*
 * Accumulates elapsed milliseconds and reports them in the unit given at construction or in
 * another chosen unit. start takes the start time from the caller, and stop folds the span since
 * then into the total. Reads add the live span while the stopwatch runs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
    private TimeUnit unit;
    private long accumulated;
    private boolean running = false;
    private long startTime;

    public Stopwatch(TimeUnit unit) {
        this.unit = unit;
        this.accumulated = 0L;
    }

    private long elapsedMillis() {
        // Subtracts the caller's start value from System.currentTimeMillis, so start must be given
        // a time on that clock.
        return running ? System.currentTimeMillis() - startTime + accumulated : accumulated;
    }

    public float getElapsed() {
        return getElapsedIn(this.unit);
    }

    public float getElapsedIn(TimeUnit _unit) {
        // Converts by fixed divisions: 90000 ms is 90 seconds or 1.5 minutes. Other units, such as
        // NANOSECONDS, get the millisecond value unchanged.
        float elapsed = elapsedMillis();
        try {
            if (_unit == TimeUnit.MILLISECONDS) {
                return elapsed;
            }
            if (_unit == TimeUnit.SECONDS) {
                return elapsed / 1000f;
            }
            if (_unit == TimeUnit.MINUTES) {
                return (elapsed / 1000f) / 60f;
            }
            if (_unit == TimeUnit.HOURS) {
                return ((elapsed / 1000f) / 60f) / 60f;
            }
            if (_unit == TimeUnit.DAYS) {
                return (((elapsed / 1000f) / 60f) / 60f) / 24;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return elapsed;
    }

    public long getElapsedTruncated() {
        // Drops the fraction, so 1.5 minutes becomes 1.
        return (long) getElapsed();
    }

    public void start(long time) {
        startTime = time;
        running = true;
    }

    public void stop() {
        accumulated = elapsedMillis();
        running = false;
    }
}
