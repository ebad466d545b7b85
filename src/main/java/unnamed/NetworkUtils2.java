/*
 * Reports connectivity state from ConnectivityManager, the device's network interfaces and its
 * proxy settings: whether a network is available, connected or wifi, a numeric network class and
 * its label, and whether an active interface or a proxy exists. The context-based checks give the
 * negative or zero answer when the context is null or PermissionUtils reports a decoded permission
 * as not granted. getNetworkTypeName maps the codes from getNetworkType onto the static labels,
 * and registerListener hands listeners to the NetworkStateMonitor singleton.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtils2 {

    /**
     * Labels returned by getNetworkTypeName: NETWORK_NONE goes with code 0, NETWORK_WIFI with 1,
     * NETWORK_2G with 2, NETWORK_3G with 3, NETWORK_4G with 4 and NETWORK_OTHER with 5.
     */
    public static final String NETWORK_2G;
    public static final String NETWORK_3G;
    public static final String NETWORK_4G;
    public static final String NETWORK_NONE;
    public static final String NETWORK_OTHER;
    public static final String NETWORK_WIFI;

    static {
        NETWORK_NONE = StringDecoder.decode(StringHelper.decode(""));
        NETWORK_WIFI = StringDecoder.decode(StringHelper.decode(""));
        NETWORK_2G = StringDecoder.decode(StringHelper.decode(""));
        NETWORK_3G = StringDecoder.decode(StringHelper.decode(""));
        NETWORK_4G = StringDecoder.decode(StringHelper.decode(""));
        NETWORK_OTHER = StringDecoder.decode(StringHelper.decode(""));
    }

    /**
     * Returns 0 when there is no context, permission, manager or active network; 1 for connection
     * type 1; 2 to 4 for type 0, chosen by subtype; 5 for types 2 to 9 and for unknown subtypes;
     * and 0 for any other type.
     */
    public static int getNetworkType(Context context) {
        alwaysOne();
        int type = 0;
        if(context != null && PermissionUtils.isPermissionGranted(context, StringDecoder.decode(StringHelper.decode("")))) {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
            NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
            if(networkInfo != null) {
                // Type 1 is the same value that isWifi tests for; type 0 is further classed by
                // subtype.
                switch(networkInfo.getType()) {
                    case 0: {
                        // Subtypes 1, 2, 4, 7 and 16 give 2; subtypes 3, 5, 6, 8 to 12, 14, 15 and
                        // 17 give 3; subtypes 13, 18 and 19 give 4; any other subtype, such as 0,
                        // gives 5.
                        switch(networkInfo.getSubtype()) {
                            case 1: 
                            case 2: 
                            case 4: 
                            case 7: 
                            case 16: {
                                type = 2;
                                break;
                            }
                            case 3: 
                            case 5: 
                            case 6: 
                            case 8: 
                            case 9: 
                            case 10: 
                            case 11: 
                            case 12: 
                            case 14: 
                            case 15: 
                            case 17: {
                                type = 3;
                                break;
                            }
                            case 13: 
                            case 18: 
                            case 19: {
                                type = 4;
                                break;
                            }
                            default: {
                                type = 5;
                                break;
                            }
                        }
                        return type;
                    }
                    case 1: {
                        type = 1;
                        return type;
                    }
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: {
                        type = 5;
                        return type;
                    }
                    default: {
                        return type;
                    }
                }
            }
        }
        return type;
    }

    public static String getNetworkTypeName(Context context) {
        alwaysOne();
        // Starts as the code-0 label, which is returned both for code 0 and for any code the chain
        // below does not match.
        String name = NetworkUtils2.NETWORK_NONE;
        int type = NetworkUtils2.getNetworkType(context);
        if(type == 0) {
            return name;
        }
        if(type == 1) {
            return NetworkUtils2.NETWORK_WIFI;
        }
        if(type == 2) {
            return NetworkUtils2.NETWORK_2G;
        }
        if(type == 3) {
            return NetworkUtils2.NETWORK_3G;
        }
        if(type == 4) {
            return NetworkUtils2.NETWORK_4G;
        }
        if(type == 5) {
            name = NetworkUtils2.NETWORK_OTHER;
        }
        return name;
    }

    /**
     * Returns true as soon as one interface is up, has at least one address and has one of two
     * decoded names. It returns false on API levels below 9, when no interfaces exist, or after
     * any Throwable, whose stack trace is printed.
     */
    public static boolean hasActiveInterface() {
        alwaysOne();
        if(Build.VERSION.SDK_INT >= 9) {
            try {
                Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
                if(interfaces != null) {
                    // Collections.list copies the enumeration into a list so the for-each loop can
                    // walk it.
                    for(Object element: Collections.list(interfaces)) {
                        NetworkInterface networkInterface = (NetworkInterface)element;
                        if(networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0 && (StringDecoder.decode(StringHelper.decode("")).equals(networkInterface.getName()) || StringDecoder.decode(StringHelper.decode("")).equals(networkInterface.getName()))) {
                            return true;
                        }
                    }
                }
            }
            catch(Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return false;
    }

    /**
     * From API 14 the host and port come from system properties, and a missing port property is
     * replaced by a decoded default before parsing; below API 14 the android.net.Proxy getters for
     * the context are used. A proxy counts only when the host is non-empty and the port is not -1.
     */
    public static boolean hasProxy(Context context) {
        alwaysOne();
        String host;
        int port;
        if(Build.VERSION.SDK_INT >= 14) {
            host = System.getProperty(StringDecoder.decode(StringHelper.decode("")));
            String portProperty = System.getProperty(StringDecoder.decode(StringHelper.decode("")));
            port = Integer.parseInt(portProperty == null ? StringDecoder.decode(StringHelper.decode("")) : portProperty);
        }
        else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }
        return !TextUtils.isEmpty(host) && port != -1;
    }

    public static boolean isAvailable(Context context) {
        alwaysOne();
        boolean available = false;
        // Only the active network's isAvailable flag is consulted here, whereas isConnected below
        // checks its isConnected flag.
        if(context != null && PermissionUtils.isPermissionGranted(context, StringDecoder.decode(StringHelper.decode("")))) {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
            if(connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo != null && networkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return available;
    }

    public static boolean isConnected(Context context) {
        alwaysOne();
        boolean connected = false;
        if(context != null && PermissionUtils.isPermissionGranted(context, StringDecoder.decode(StringHelper.decode("")))) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
                if(connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if(networkInfo != null && networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
            catch(NoSuchFieldError error) {
                error.printStackTrace();
            }
        }
        return connected;
    }

    public static boolean isWifi(Context context) {
        alwaysOne();
        if(context != null && PermissionUtils.isPermissionGranted(context, StringDecoder.decode(StringHelper.decode("")))) {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
            NetworkInfo networkInfo = null;
            if(connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // Wifi requires an active network that is connected and has type 1; a missing manager
            // leaves networkInfo null, which gives false.
            return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == 1;
        }
        return false;
    }

    // Always returns 1; callers ignore the result.
    private static int alwaysOne() {
        return 1;
    }

    /**
     * Listeners are stored by the NetworkStateMonitor singleton, not by this class.
     */
    public static void registerListener(ConnectivityListener listener) {
        alwaysOne();
        NetworkStateMonitor.getInstance().addListener(listener);
    }
}
