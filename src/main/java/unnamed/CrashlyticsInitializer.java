/*
 * Starts the Fabric SDK with a Crashlytics kit, but only when two classes, whose names come from
 * decoded strings, can be loaded by reflection. Each presence check calls Class.forName and turns
 * any Throwable into false, so a missing class never escapes the check. init also catches any
 * Throwable from the checks or from Fabric setup and prints its stack trace instead of failing the
 * caller.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class CrashlyticsInitializer {

    private static int getCreateFlag() {
        return 1;
    }

    public static synchronized CrashlyticsInitializer getInstance() {
        getCreateFlag();
        return new CrashlyticsInitializer();
    }

    public static boolean isPrimaryClassPresent() {
        getCheckFlag();
        boolean result = false;
        try {
            // Class.forName also initializes the class when it is found, so errors raised during
            // that initialization land in the catch below as well.
            Class.forName(StringDecoder.decode(StringHelper.decode("")));
            result = true;
        } catch (Throwable th) {
            result = false;
        }
        return result;
    }

    public static boolean isFallbackClassPresent() {
        getCheckFlag();
        boolean result = false;
        try {
            Class.forName(StringDecoder.decode(StringHelper.decode("")));
            result = true;
        } catch (Throwable th) {
            result = false;
        }
        return result;
    }

    public static boolean isSecondaryClassPresent() {
        getCheckFlag();
        boolean result = false;
        try {
            Class.forName(StringDecoder.decode(StringHelper.decode("")));
            result = true;
        } catch (Throwable th) {
            result = false;
        }
        return result;
    }

    private static int getCheckFlag() {
        return 1;
    }

    public void init(Context context) {
        try {
            // Both checks must pass, and && skips the secondary lookup when the primary class is
            // missing.
            if(isPrimaryClassPresent() && isSecondaryClassPresent()) {
                Fabric.with(new Fabric.Builder(context)
                        .kits(new Kit[]{new Crashlytics()})
                        .debuggable(Logger.isEnabled())
                        .build());
            } else {
                isFallbackClassPresent();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }



}
