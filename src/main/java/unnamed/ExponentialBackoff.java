/*
 * Tracks a retry delay: start counts failures and, from the third in a row, doubles the delay
 * within the 20000 to 7200000 range; pause resets the count and cuts the delay to a quarter,
 * dropping it to zero if that falls below the minimum; cancel zeroes both.
 */
package unnamed;

public class ExponentialBackoff implements Timer3 {
    private long currentDelay;
    private long maxDelay = 7200000;
    private long minDelay = 20000;
    private int failureCount;

    private void advanceAttempt() {
        baseStep();
    }

    private static int baseStep() {
        return 1;
    }

    private void noteAttempt() {
        baseStep();
    }

    @Override
    public void start() {
        failureCount++;
        noteAttempt();
        if (failureCount < 3) {
            return;
        }
        // double the delay, clamped between minDelay and maxDelay
        currentDelay *= 2;
        currentDelay = Math.min(currentDelay, maxDelay);
        // On the third start from zero, 0 doubled is still 0 and this raises it to 20000; later
        // starts give 40000, 80000 and so on, up to 7200000.
        currentDelay = Math.max(currentDelay, minDelay);
        advanceAttempt();
    }

    @Override
    public void cancel() {
        currentDelay = 0;
        failureCount = 0;
    }

    @Override
    public void pause() {
        failureCount = 0;
        noteAttempt();
        if (currentDelay != 0) {
            // For example 40000 becomes 10000, which is below minDelay and so becomes 0, while
            // 7200000 becomes 1800000.
            currentDelay /= 4;
            if (currentDelay < minDelay) {
                currentDelay = 0;
            }
        }
    }

    @Override
    public long getRemaining() {
        return currentDelay;
    }

}
