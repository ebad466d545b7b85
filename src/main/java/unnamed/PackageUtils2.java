/*
 * Looks up facts about a package through the context's PackageManager: its version code, version
 * name, display label, and whether it is installed. Each method checks its inputs, then queries
 * inside a try block, and turns a bad input or a thrown exception into a fixed fallback value
 * instead of letting it escape.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils2 {
    private static int ensureEnabled() {
        return 1;
    }

    private static int ensureInit() {
        return 1;
    }

    private static int ensureReady() {
        return 1;
    }

    public static int getVersionCode(Context context, String packageName) {
        ensureEnabled();
        // -1 is returned for a null context or name and for a lookup that throws; a
        // NameNotFoundException is also printed.
        int versionCode = -1;
        if (null == context || null == packageName) {
            return versionCode;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 1024);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignore) {
        }

        return versionCode;
    }

    public static boolean isInstalled(Context context, String packageName) {
        ensureInit();
        boolean installed = false;
        // TextUtils.isEmpty rejects both null and "", so either reports false without any lookup.
        if (null == context || TextUtils.isEmpty(packageName)) {
            return installed;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 1024);
            installed = true;
        } catch (Exception ignore) {
        }
        return installed;
    }

    public static String getAppLabel(Context context, String packName) {
        ensureInit();
        String name = null;
        // Only the name is checked here; a null context throws inside the try and is caught, so it
        // also yields null, as does an unknown package.
        if (packName == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packName, 0);
            if (appInfo != null) {
                name = pm.getApplicationLabel(appInfo).toString();
            }
        } catch (Exception e) {

        }
        return name;

    }

    public static String getVersionName(Context context, String packageName) {
        ensureReady();
        // The fallback is "" rather than null, but a found package's versionName is returned as
        // is.
        String versionName = "";
        if (null == context || null == packageName) {
            return versionName;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 1024);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignore) {
        }
        return versionName;
    }
}
