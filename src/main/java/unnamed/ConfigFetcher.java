package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and app identity: Android ID, serial, a device key made once per install, the install channel, the
 * version name, and the advertising ID (read off the main thread through Google Play services when present,
 * else the device key).
 */
public final class ConfigFetcher {
    /** Told the advertising ID (or the device key where there is none). */
    public interface Callback {
        void onResult(String id);
    }

    private static final String PREFS = ConfigFetcher.class.getName();
    private static final String KEY_DEVICE_KEY = "device_key";
    private static volatile String advertisingId;

    private ConfigFetcher() {
    }

    /** Reads the advertising ID ahead, so that {@link #fetch(Context)} has it later. */
    public static void fetchConfig(Context context) {
        fetch(context, null);
    }

    /** Reads the advertising ID on a worker thread and hands it to the callback on the main thread. */
    public static void fetch(Context context, Callback callback) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            String id = readAdvertisingId(app);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(id));
            }
        }, PREFS).start();
    }

    /** The advertising ID read so far, else the device key. */
    public static String fetch(Context context) {
        String id = advertisingId;
        return TextUtils.isEmpty(id) ? fetchDeviceKey(context) : id;
    }

    private static String readAdvertisingId(Context context) {
        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method getId = info.getClass().getMethod("getId");
            String id = (String) getId.invoke(info);
            if (!TextUtils.isEmpty(id)) {
                advertisingId = id;
                return id;
            }
        } catch (Throwable e) {
            Logger.debugPair(PREFS, String.valueOf(e));
        }
        return fetchDeviceKey(context);
    }

    @SuppressLint("HardwareIds")
    public static String fetchAppId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        String id = fetchAppId(context);
        return TextUtils.isEmpty(id) ? fetchDeviceKey(context) : id;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @SuppressWarnings("deprecation")
    public static String fetchSerial(Context context) {
        try {
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** A random key made on first use and kept for the install. */
    public static synchronized String fetchDeviceKey(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY_DEVICE_KEY, null);
        if (TextUtils.isEmpty(key)) {
            key = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_KEY, key).apply();
        }
        return key;
    }

    /** The store the app was installed from. */
    @SuppressWarnings("deprecation")
    public static String fetchChannel(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The device's identity as one JSON text: Android ID, serial, device key and channel. */
    public static String getConfig(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("android_id", fetchAppId(context));
            json.put("serial", fetchSerial(context));
            json.put("device_key", fetchDeviceKey(context));
            json.put("channel", fetchChannel(context));
        } catch (JSONException e) {
            Logger.debugPair(PREFS, String.valueOf(e));
        }
        return json.toString();
    }

    /** A readable summary of the device for support mail: maker, model, Android version, locale and screen. */
    public static String getSystemInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + ", " + Locale.getDefault()
                + ", " + metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi + "dpi"
                + ", " + getVersionName(context);
    }
}
