package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;

import okhttp3.Response;

/**
 * The SDK's settings as the host app declares them: the {@code <meta-data>} of the app's manifest entry, read once.
 * (The type parameter is for the HTTP layer's response handlers, which share this name.)
 */
public class Storage<T> {
    private final ServiceProvider config;
    private Bundle metaData;
    private String processSuffix = "";
    private boolean loaded;

    public Storage(ServiceProvider config) {
        this.config = config;
    }

    /** For the HTTP layer's response handlers, which read no settings. */
    protected Storage() {
        this(null);
    }

    private synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (config == null) {
            return;
        }
        try {
            Context context = config.getContext();
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
            String process = info.processName;
            String pkg = context.getPackageName();
            if (process != null && process.startsWith(pkg)) {
                processSuffix = process.substring(pkg.length());
            }
        } catch (Exception e) {
            Logger.debugPair(SdkManager.tag, String.valueOf(e));
        }
    }

    public int getInt(String name, int defaultValue) {
        load();
        return metaData == null ? defaultValue : metaData.getInt(name, defaultValue);
    }

    public String getString(String name, String defaultValue) {
        load();
        if (metaData == null) {
            return defaultValue;
        }
        Object value = metaData.get(name);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** Whether the app declares any settings. */
    public boolean isEnabled() {
        load();
        return metaData != null && !metaData.isEmpty();
    }

    /** The part of the app's process name after its package name (such as ":sdk"); empty for the default process. */
    public String getName() {
        load();
        return processSuffix;
    }

    // ---- as the HTTP layer's response handler (BaseHttpRequest, JsonResponseParser) ----

    /** Takes the response of a request for {@code model}: reads it ({@link #parseResponse}), then closes it. */
    public final void save(T model, Response response, String request) throws Exception {
        try {
            parseResponse(model, response, request);
        } finally {
            response.close();
        }
    }

    /** Reads the response into the model; this base handler reads no body and only checks that the server succeeded. */
    public void parseResponse(T model, Response response, String time) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException(response.code() + " " + response.message());
        }
    }

    protected boolean isLoggingEnabled() {
        return Logger.isEnabled();
    }

    protected void logDebug(String message) {
        Logger.debugPair(getClass().getSimpleName(), message);
    }
}
