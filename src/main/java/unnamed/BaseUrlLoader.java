/*
 * Supplies the string behind RemoteConfig.Endpoints.getFallbackUrl. It reads a nested object from
 * the shared config JSON, then one string field inside it, and falls back to an empty string when
 * the nested object is absent.
 */
package unnamed;

import org.json.JSONObject;

final class BaseUrlLoader extends Lambda<String> implements ResultSupplier<String> {
    public static final BaseUrlLoader INSTANCE = new BaseUrlLoader();

    BaseUrlLoader() {
        super(0);
    }

    @Override
    public final String get() {
        JSONObject json = RemoteConfig.getJson(RemoteConfig.INSTANCE).optJSONObject(StringDecoder.decode(""));
        String host = "";
        if (json != null) {
            host = json.optString(StringDecoder.decode(""));
            if (host == null) {
                host = "";
            }
        }
        return host;
    }
}
