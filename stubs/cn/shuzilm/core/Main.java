// Stand-in for the Shuzilm (数盟) device-id SDK's entry class (cn.shuzilm.core, a native library not served by Maven
// Central): only the members the app calls. It does no network work and has no device id to give: it keeps the
// settings and the last request, and never calls the listener back (the app's own timeout handles that case).
package cn.shuzilm.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Main {
    private static String apiUrl;
    private static final Map<String, String> config = new LinkedHashMap<>();
    private static Listener lastListener;
    private static String lastKey;
    private static String lastChannel;
    private static int lastRetryCount;

    private Main() {
    }

    public static synchronized void init(Context context, String url) {
        apiUrl = url;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static synchronized void getQueryID(Context context, String key, String channel, int retryCount,
                                               Listener listener) {
        lastKey = key;
        lastChannel = channel;
        lastRetryCount = retryCount;
        lastListener = listener;
    }
}
