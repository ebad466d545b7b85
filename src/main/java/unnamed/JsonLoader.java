/*
 * Supplies the config JSON held by RemoteConfig's jsonLazy: it parses the device-info string for
 * the app context and returns one nested object from it.
 */
package unnamed;

import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;

final class JsonLoader extends Lambda<JSONObject> implements ResultSupplier<JSONObject> {
    public static final JsonLoader INSTANCE = new JsonLoader();

    JsonLoader() {
        super(0);
    }

    @Override
    public final JSONObject get() {
        try {
            return new JSONObject(PromoManager.INSTANCE.getDeviceInfo(AppEnvironment.INSTANCE.getContext())).optJSONObject(StringDecoder.decode(""));
        } catch (Exception e) {
            // Any exception from fetching or parsing yields an empty object instead of
            // propagating; a missing key still makes optJSONObject return null.
            return new JSONObject();
        }
    }
}
