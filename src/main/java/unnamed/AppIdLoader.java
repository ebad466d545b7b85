/*
 * Supplies the app id for RemoteConfig.getAppId by reading one top-level string field of the
 * shared config JSON; optString gives an empty string when the field is missing.
 */
package unnamed;

import org.json.JSONObject;

final class AppIdLoader extends Lambda<String> implements ResultSupplier<String> {
    public static final AppIdLoader INSTANCE = new AppIdLoader();

    AppIdLoader() {
        super(0);
    }

    @Override
    public final String get() {
        JSONObject json = RemoteConfig.getJson(RemoteConfig.INSTANCE);
        String string = json.optString(StringDecoder.decode(""));
        return string;
    }
}
