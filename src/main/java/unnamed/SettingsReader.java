package unnamed;

import android.content.Context;

import org.json.JSONObject;

// Reads an on/off switch (1 = on, 2 = off) from the app's promo configuration; fallback when
// the configuration or the key is missing. Returns the key with its value.
public final class SettingsReader {
    public static final SettingsReader INSTANCE = new SettingsReader();

    private SettingsReader() {
    }

    public final NamedValue<Boolean> read(Context context, String key, boolean fallback, String tag, boolean log) {
        JSONObject config = com.peldeza.reaspaesea.PromoManager.INSTANCE.getPromoConfig();
        kotlin.Pair<Boolean, String> parsed = FlagParser.INSTANCE.parseFlag(config, key, fallback, tag, log);
        return new NamedValue<>(key, parsed.getFirst());
    }
}
