/*
 * Reports whether an on-screen navigation bar is likely shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

// Tells whether the device shows an on-screen navigation bar.
public final class NavigationBarHelper {
    public static final NavigationBarHelper INSTANCE = new NavigationBarHelper();

    private NavigationBarHelper() {
    }

    public final boolean hasNavigationBar(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && Build.VERSION.SDK_INT >= 17) {
            Display display = wm.getDefaultDisplay();
            Point real = new Point();
            Point usable = new Point();
            display.getRealSize(real);
            display.getSize(usable);
            // If the real size exceeds the usable size in either dimension, system decoration is
            // taking space. For example, real 1080x2340 against usable 1080x2214 gives true.
            return real.y > usable.y || real.x > usable.x;
        }
        // On API levels below 17, or with no window manager, a bar is assumed only when the device
        // has neither a permanent menu key nor a hardware back key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
}
