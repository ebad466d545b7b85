/*
 * A process-wide singleton over an MMKV store that saves one raw JSON string under a fixed storage
 * key and reads one field from it. init must run before any read or write, since it sets the store
 * the other methods use.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class KvCache {
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private static volatile KvCache instance = new KvCache();
    private String jsonKey = StringDecoder.decode(StringHelper.decode(""));
    private MMKV store;
    private String storageKey = StringDecoder.decode(StringHelper.decode(""));

    private KvCache() {
    }

    public static void init() {
        ensureReady();
        // Until this runs, store is null and getRawJson or saveRawJson fails with a
        // NullPointerException.
        instance.store = ConfigManager.getKv();
    }

    private static int ensureReady() {
        return 1;
    }

    public static KvCache getInstance() {
        ensureReady();
        return instance;
    }

    public String getRawJson() {
        ensureReady();
        // Returns an empty string when nothing has been saved under the key.
        return this.store.getString(this.storageKey, "");
    }

    /**
     * Gives an empty string when no JSON is stored, when the text is not valid JSON (the error is
     * only printed), or when the field is absent, since optString returns an empty string for a
     * missing key.
     */
    public String getJsonValue() {
        ensureReady();
        String rawJson = getRawJson();
        String str = "";
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                JSONObject jSONObject = new JSONObject(rawJson);
                if (rawJson != null) {
                    str = jSONObject.optString(this.jsonKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Logs the value found, even when it is empty.
        Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + str);
        return str;
    }

    public void saveRawJson(String data) {
        ensureReady();
        try {
            this.store.putString(this.storageKey, data);
        } catch (Throwable unused) {
            // If the write throws, the key is overwritten with an empty string, so later reads get
            // an empty value instead of the old data.
            this.store.putString(this.storageKey, "");
        }
    }
}
