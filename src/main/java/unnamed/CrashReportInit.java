/*
 * Starts the crash reporter only when a class looked up by name can be loaded and an app id is
 * found in config JSON. The alternate config is tried first and the default one second. A failed
 * start or a missing id is logged under one shared tag rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

public class CrashReportInit {
    public static final String logTag;

    private static String loadAppId(Context context) {
        enabledFlag();
        String appId = "";

        JSONObject json = JsonConfigLoader.loadAlternate(context);
        if (json != null) {
            appId = json.optString(
                    StringDecoder.decode(StringHelper.decode("")), "");
        }

        // The default config is read only when the alternate one is absent or gave no non-empty
        // id.
        if (TextUtils.isEmpty(appId)) {
            json = JsonConfigLoader.getDefault(context);
            if (json != null) {
                appId = json.optString(
                        StringDecoder.decode(StringHelper.decode("")), "");
            }
        }

        return appId;
    }

    static {
        logTag = StringDecoder.decode(StringHelper.decode(""));
    }

    private static int guardCall() {
        int baseval = 1;
        return baseval;
    }

    private static int enabledFlag() {
        return 1;
    }

    public static void initCrashReport(Context context) {

        guardCall();

        // Setup is skipped entirely when the class lookup fails.
        if (!isCrashReportAvailable()) {
            return;
        }

        String sdkAppId = loadAppId(context);

        if (!TextUtils.isEmpty(sdkAppId)) {
            // Debug mode is passed as false. Any Throwable, errors included, is caught and logged
            // with its message, so a failed start never reaches the caller.
            try {
                CrashReport.initCrashReport(
                        context,
                        sdkAppId,
                        false);
            } catch (Throwable t) {
                Logger.error(logTag,
                        (StringDecoder.decode(StringHelper.decode("")) + t.getMessage()));
            }
        } else {
            Logger.error(logTag,
                    (StringDecoder.decode(StringHelper.decode("")) ));
        }
    }

    public static boolean isCrashReportAvailable() {
        enabledFlag();
        boolean found = false;
        // Catching Throwable treats class-loading errors such as NoClassDefFoundError the same as
        // a missing class.
        try {
            Class.forName(StringDecoder.decode(StringHelper.decode("")));
            found = true;
        } catch (Throwable e) {
            found = false;
        }
        return found;
    }
}
