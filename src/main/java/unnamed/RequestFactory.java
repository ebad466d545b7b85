package unnamed;

import android.content.Context;

import java.util.Iterator;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/** Parts of the app's report requests: the device identity, the common parameters, the headers and the body. */
public final class RequestFactory {
    private static final String TYPE_JSON = "application/json; charset=utf-8";
    private static final String TYPE_TEXT = "text/plain; charset=utf-8";

    private RequestFactory() {
    }

    /** The device's identity (Android ID, serial, device key, channel) and the app's version name. */
    public static JSONObject create(Context context) {
        JSONObject json;
        try {
            json = new JSONObject(ConfigFetcher.getConfig(context));
            json.put("version_name", ConfigFetcher.getVersionName(context));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }

    /** What every report carries: the app's and the device's info in one object. */
    public static JSONObject buildCommonParams(Context context) {
        JSONObject params = new JSONObject();
        merge(params, DeviceInfoCollector.INSTANCE.getAppInfo(context));
        merge(params, DeviceInfoCollector.INSTANCE.getDeviceInfo(context));
        return params;
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** Headers for a body that is sent encrypted (plain text) or as JSON. */
    public static Headers buildHeaders(String body, boolean encrypted) {
        return new Headers.Builder()
                .add("Content-Type", encrypted ? TYPE_TEXT : TYPE_JSON)
                .build();
    }

    public static RequestBody buildBody(String body) {
        return RequestBody.create(body, MediaType.parse(TYPE_TEXT));
    }
}
