/*
 * Reads a monotonic clock and turns the gap since an earlier reading into a double.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ElapsedTimer {
    /**
     * Nanoseconds times 10^-6 give milliseconds on API 17+; the older clock already counts
     * milliseconds, so both paths yield milliseconds.
     */
    private static final double SCALE = Build.VERSION.SDK_INT >= 17 ? 1 / Math.pow(10, 6) : 1;

    @TargetApi(17)
    public static long now() {
        if (Build.VERSION.SDK_INT >= 17) {
            return SystemClock.elapsedRealtimeNanos();
        } else {
            return SystemClock.uptimeMillis();
        }
    }

    /**
     * beforeTime must come from now(), since the two API paths read different clocks.
     */
    public static double elapsedSeconds(long beforeTime) {
        return (now() - beforeTime) * SCALE;
    }
}
