/*
 * Asks the PackageManager whether the app's own package holds a given permission. It answers false
 * on every failure path and logs the reason for the non-exception ones.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限检查工具类：检查当前应用是否已被授予指定权限。
 */
public class PermissionUtils {

    /**
     * These four decoded strings are computed when the class is first loaded; isPermissionGranted
     * does not read them.
     */
    public static final String errorPrefix = StringDecoder.decode(StringHelper.decode(""));
    public static final String permissionPrefix = StringDecoder.decode(StringHelper.decode(""));
    public static final String warnPrefix = StringDecoder.decode(StringHelper.decode(""));
    public static final String suffix = StringDecoder.decode(StringHelper.decode(""));

    public static boolean isPermissionGranted(Context context, String permission) {
        // The returned value is discarded and has no effect on the result.
        getVersionCode();
        try {

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // A missing manager or package name counts as not granted instead of throwing later.
            if (packageManager == null || packageName == null) {
                Logger.debug(StringDecoder.decode(StringHelper.decode("")));
                return false;
            }
            int res = packageManager.checkPermission(permission, packageName);
            // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, logs a message
            // naming the permission and returns false.
            if (res != PackageManager.PERMISSION_GRANTED) {
                Logger.debug(StringDecoder.decode(StringHelper.decode("")) + permission + StringDecoder.decode(StringHelper.decode("")));
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any exception, including the one a null context causes at getPackageManager, is
            // printed and falls through to the final false, so callers never see it.
            e.printStackTrace();
        }
        return false;
    }

    private static int getVersionCode() {
        return 1;
    }
}
