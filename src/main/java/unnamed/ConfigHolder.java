/*
 * Keeps one process-wide SettingsData together with the string that came with it, both in static
 * fields. On class load, the static block reads a JSON asset and passes its text to
 * VersionSelector.resolveCurrentVersion, which produces the starting pair. The first call to
 * load() takes a string from PromoManager's promo config, or an empty string when
 * RemoteFlagManager is off. It then lets VersionSelector.selectNewerVersion choose between the
 * stored pair and that string, and records the result. getConfig() can be called at any time, but
 * before load() it returns the asset-based config.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;

import kotlin.Pair;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    /**
     * INSTANCE and instance refer to the same object; the private constructor keeps it the only
     * one.
     */
    public static final ConfigHolder INSTANCE = instance;

    private static final String logTag = StringHelper.decode("");

    /**
     * load() sets this before any other step, so only the first call does the work.
     */
    private static boolean loaded = false;

    private static SettingsData config;

    /**
     * This string travels with config and is always replaced together with it, first in the static
     * block and then in load().
     */
    private static String configValue = "";

    static {
        Pair<SettingsData, String> baseEntry = VersionSelector.INSTANCE.resolveCurrentVersion(String.valueOf(JsonAssetLoader.loadFromAssets(MeaspaainApp.Companion.getContext(), StringHelper.decode(""))));
        config = baseEntry.getFirst();
        configValue = baseEntry.getSecond();
    }

    private final boolean shouldLog() {
        return Logger.isEnabled();
    }

    public final SettingsData getConfig() {
        // The warning is logged only when load() has not run and logging is on; the current config
        // is returned either way.
        if (!loaded && shouldLog()) {
            LogUtil.error(logTag, StringHelper.decode(""));
        }

        return config;
    }

    public final void load() {
        if (!loaded) {
            loaded = true;

            JSONObject promoConfig = PromoManager.INSTANCE.getPromoConfig();
            // optString gives an empty string for an absent key, and a missing promo config gives
            // null, which the next lines also turn into an empty string.
            String assetConfigValue = promoConfig != null ? promoConfig.optString(StringHelper.decode("")) : null;
            if (assetConfigValue == null) {
                assetConfigValue = "";
            }
            String remoteConfigValue = assetConfigValue;

            boolean remoteEnabled = RemoteFlagManager.INSTANCE.isEnabled();

            // With the remote flag off, the promo value is dropped and the selector compares
            // against an empty string. Both branches log the same message built from the flag.
            if (!remoteEnabled) {
                if (shouldLog()) {
                    String tag = StringHelper.decode("");
                    String label = StringHelper.decode("");
                    String remoteStatus = Preconditions2.concatFlag(StringHelper.decode(""), remoteEnabled);
                    String suffix = StringHelper.decode("");
                    LogUtil.debugJoined(tag, label, remoteStatus, suffix);
                }

                remoteConfigValue = "";
            } else if (shouldLog()) {
                String tag = StringHelper.decode("");
                String label = StringHelper.decode("");
                String remoteStatus = Preconditions2.concatFlag(StringHelper.decode(""), remoteEnabled);
                String suffix = StringHelper.decode("");
                LogUtil.debugJoined(tag, label, remoteStatus, suffix);
            }

            VersionSelector selector = VersionSelector.INSTANCE;
            // The selector weighs the current pair against the remote string, and both fields take
            // its answer together so they stay matched.
            Pair<SettingsData, String> resolvedEntry = selector.selectNewerVersion(config, configValue, remoteConfigValue);
            config = resolvedEntry.getFirst();
            configValue = resolvedEntry.getSecond();

            selector.recordVersion(config);
        }
    }

    private ConfigHolder() {
    }
}
