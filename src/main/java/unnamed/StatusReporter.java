/*
 * Runs three checks in order and stops at the first hit: the build's tags, a fixed list of file
 * paths, and then installed packages looked up through PackageUtils2.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Checks the device for root and hooking tools. Status: 2 = none found, 1 = found,
 * 0 = could not check (no context).
 */
public final class StatusReporter {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su",
            "/vendor/bin/su", "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk", "/system/framework/XposedBridge.jar"};
    private static final String[] TOOL_PACKAGES = {"com.topjohnwu.magisk", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "de.robv.android.xposed.installer", "org.lsposed.manager"};

    private StatusReporter() {
    }

    public static int resolveStatus(Context context) {
        // A null context returns 0 before any check, even the ones that need no context.
        if (context == null) {
            return 0;
        }
        String tags = Build.TAGS;
        // A build signed with test keys carries "test-keys" in Build.TAGS, while release builds
        // carry release-keys.
        if (tags != null && tags.contains("test-keys")) {
            return 1;
        }
        for (String path : SU_PATHS) {
            // Only paths this process is able to see count; a file it cannot reach reads as
            // absent.
            if (new File(path).exists()) {
                return 1;
            }
        }
        for (String pkg : TOOL_PACKAGES) {
            if (PackageUtils2.isInstalled(context, pkg)) {
                return 1;
            }
        }
        return 2;
    }
}
