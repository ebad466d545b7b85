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
        // The default config's charset is a hidden string: with no config the tracker goes on without one.
        JSONObject config = JsonConfigLoader.getDefault(MeaspaainApp.Companion.getInstance()
                        .getApplicationContext());
        return config == null ? null : config.optJSONObject(StringHelper.decode(""));
    }
}
