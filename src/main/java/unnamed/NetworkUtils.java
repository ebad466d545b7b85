/*
 * Reports whether the active network is connected through ConnectivityManager. It returns false
 * instead of throwing when the context is null, the permission check fails or the service is
 * unavailable.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    private static int getFlag() {
        return 1;
    }

    public static boolean isNetworkConnected(Context context) {
        getFlag();
        // A null context or a denied permission both end in false before any system service is
        // requested.
        if (context == null || !PermissionUtils.isPermissionGranted(context, StringHelper.decode(""))) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringHelper.decode(""));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
            return false;
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
            return false;
        }
    }
}
