// Stand-in for the Shuzilm (数盟) device-id SDK's entry class (cn.shuzilm.core, a native library not served by Maven
// Central): only the members the app calls. It keeps the settings it is given and answers a query, on a thread of
// its own as the SDK does, with an id for this device: a name-based UUID of the device's Android id (the package
// name where there is none), the app key and the channel asked with. It does no network work.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Main {
    private static String apiUrl;
    private static final Map<String, String> config = new LinkedHashMap<>();

    private Main() {
    }

    public static synchronized void init(Context context, String url) {
        apiUrl = url;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String key, String channel, int retryCount, Listener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null || device.isEmpty()) {
            device = context.getPackageName();
        }
        String seed = device + '\n' + key + '\n' + channel;
        String id = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        new Thread(() -> listener.handler(id), "shuzilm-query").start();
    }
}
