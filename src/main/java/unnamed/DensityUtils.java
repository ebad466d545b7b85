/*
 * Converts dp values to whole pixels using the system display density, which is read on first use
 * and cached in static fields.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    private static synchronized void initDensity() {
        checkVersion();

        density = Resources.getSystem().getDisplayMetrics().density;

        DensityUtils.initialized = true;
    }

    private static int checkVersion() {
        return 1;
    }

    public static int dpToPx(float dp) {
        checkVersion();
        if (!DensityUtils.initialized) {
            initDensity();
        }

        // Adding 0.5 before truncation rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    private static float density;
    private static boolean initialized;
}
