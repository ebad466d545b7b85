/*
 * Decides whether a popup may appear right now by asking the app context's power and keyguard
 * services. A missing app context blocks the popup, but a missing system service does not.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

// A popup may be shown only while the screen is on and not locked.
public final class DisplayGuard {
    public static final DisplayGuard INSTANCE = new DisplayGuard();

    private DisplayGuard() {
    }

    public final boolean canShow() {
        Context context = com.peldeza.reaspaesea.MeaspaainApp.Companion.getApp();
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive returns false while the screen is off.
        if (pm != null && !pm.isInteractive()) {
            return false;
        }
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // If the keyguard service is unavailable, the screen is treated as unlocked.
        return km == null || !km.isKeyguardLocked();
    }
}
