/*
 * Supplies the app key for RemoteConfig.getAppKey by reading one top-level string field of the
 * shared config JSON, empty when absent.
 */
package unnamed;

import org.json.JSONObject;

final class KeyLoader extends Lambda<String> implements ResultSupplier<String> {
    public static final KeyLoader INSTANCE = new KeyLoader();

    KeyLoader() {
        super(0);
    }

    @Override
    public final String get() {
        JSONObject json = RemoteConfig.getJson(RemoteConfig.INSTANCE);
        String string = json.optString(StringDecoder.decode(""));
        return string;
    }
}
