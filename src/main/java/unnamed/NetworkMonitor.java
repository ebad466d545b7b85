package unnamed;

import android.content.Context;

/** Network state under the name some callers use: the checks are {@link NetworkUtils2}'s. */
public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public static boolean isAvailable(Context context) {
        return NetworkUtils2.isAvailable(context);
    }

    public static String getNetworkTypeName(Context context) {
        return NetworkUtils2.getNetworkTypeName(context);
    }

    /** Whether the app's context has a connected network. */
    public final boolean isConnected() {
        return NetworkUtils2.isConnected(AppContextHolder.getAppContext());
    }
}
