/*
 * Supplies the token for RemoteConfig.getToken by reading one top-level string field of the shared
 * config JSON, empty when absent.
 */
package unnamed;

import org.json.JSONObject;

final class TokenLoader extends Lambda<String> implements ResultSupplier<String> {
    public static final TokenLoader INSTANCE = new TokenLoader();

    TokenLoader() {
        super(0);
    }

    @Override
    public final String get() {
        JSONObject json = RemoteConfig.getJson(RemoteConfig.INSTANCE);
        String string = json.optString(StringDecoder.decode(""));
        return string;
    }
}
