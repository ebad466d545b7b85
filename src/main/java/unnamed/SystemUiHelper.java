/*
 * Switches an activity's window into immersive mode when asked and the platform is API 19 or
 * newer; with false, or on older versions, the window flags are left unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;

public class SystemUiHelper {
    private static int defaultMode() {
        return 1;
    }

    @SuppressLint({"ObsoleteSdkInt"})
    public static void setImmersive(Activity activity, boolean z) {
        defaultMode();
        if (z && Build.VERSION.SDK_INT >= 19) {
            // Sticky immersive mode with the navigation bar hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(4610);
        }
    }
}
