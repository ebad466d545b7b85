package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;

import org.json.JSONObject;

final class RemoteConfigHolder extends Lambda<JSONObject> implements ResultSupplier<JSONObject> {

    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    RemoteConfigHolder() {
        super(0);
    }

    @Override
    public final JSONObject get() {
        JSONObject defaults = JsonConfigLoader.getDefault(MeaspaainApp.Companion.getInstance()
                        .getApplicationContext());
        // no default config (its charset is a hidden string): no remote config, which the callers allow for
        return defaults == null ? null : defaults
                .optJSONObject(StringHelper.decode(""));
    }
}
