/*
 * Supplies the string behind RemoteConfig.Endpoints.getApiUrl. It reads a nested object from the
 * shared config JSON, then one string field inside it, and falls back to an empty string when the
 * nested object is absent.
 */
package unnamed;

import org.json.JSONObject;

final class ApiUrlLoader extends Lambda<String> implements ResultSupplier<String> {
    public static final ApiUrlLoader INSTANCE = new ApiUrlLoader();

    ApiUrlLoader() {
        super(0);
    }

    @Override
    public final String get() {
        JSONObject json = RemoteConfig.getJson(RemoteConfig.INSTANCE).optJSONObject(StringDecoder.decode("Lz8="));
        String apiUrl = "";
        if (json != null) {
            apiUrl = json.optString(StringDecoder.decode("KjpYPFYc"));
            if (apiUrl == null) {
                apiUrl = "";
            }
        }
        return apiUrl;
    }

}
