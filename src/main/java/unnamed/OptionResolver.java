/*
 * Reads allow and block flags for four lookup keys from a JSON array held in the promo config,
 * falling back to a hard-coded state per key. Each getter passes its key and default to
 * findMatchingOption. That method fetches the config string, parses it and scans for an entry
 * named after the key.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.peldeza.reaspaesea.PromoManager;

public final class OptionResolver {
    public static final OptionResolver INSTANCE = new OptionResolver();

    private OptionResolver() {
    }

    /**
     * Empty rather than null when no config object exists, so callers test length alone.
     */
    private final String readConfigJson() {
        JSONObject optionsJson = PromoManager.INSTANCE.getPromoConfig();
        String elem = optionsJson != null ? optionsJson.optString(StringHelper.decode("")) : null;
        if (elem == null) {
            elem = "";
        }
        return elem;
    }

    /**
     * The first matching object entry wins. Non-object entries are skipped, and an empty config,
     * no match or any parse error returns defaultOption.
     */
    private final RiskDecision.RiskDecisionState findMatchingOption(String optionKey,
            RiskDecision.RiskDecisionState defaultOption) {
        if (readConfigJson().length() > 0) {
            try {
                JSONArray options = new JSONArray(readConfigJson());
                for (int i = 0; i < options.length(); i++) {
                    Object option = options.get(i);
                    if (option instanceof JSONObject) {
                        JSONObject optionJson = (JSONObject) option;
                        String optionName = optionJson.optString(StringHelper.decode(""));
                        // Locale.ROOT keeps the case-insensitive match from depending on the
                        // device locale.
                        Locale locale = Locale.ROOT;
                        String upperName = optionName.toUpperCase(locale);
                        String upperKey = optionKey.toUpperCase(locale);

                        if (upperName.equals(upperKey)) {
                            // Each flag is true only when its field equals 1. A missing field
                            // falls back to 1 or 2 from the default, so isBlocked false gives 2
                            // and stays false.
                            return new RiskDecision.RiskDecisionState(optionKey,
                                    optionJson.optInt(StringHelper.decode(""), defaultOption.isAllowed() ? 1 : 2) == 1,
                                    optionJson.optInt(StringHelper.decode(""), defaultOption.isBlocked() ? 1 : 2) == 1);
                        }
                    }
                }
            } catch (Exception e) {
                // Malformed config: fall back to the default option
            }
        }

        return defaultOption;
    }

    public final RiskDecision.RiskDecisionState getDefaultOption() {
        // Only this key defaults to both flags true; the other three default to allowed and not
        // blocked.
        return findMatchingOption(RiskDecision.keys.getDefaultKey(), new RiskDecision.RiskDecisionState("", true, true));
    }

    public final RiskDecision.RiskDecisionState getFallbackOption() {
        return findMatchingOption(RiskDecision.keys.getFallbackKey(), new RiskDecision.RiskDecisionState("", true, false));
    }

    public final RiskDecision.RiskDecisionState getSecondaryOption() {
        return findMatchingOption(RiskDecision.keys.getSecondaryKey(), new RiskDecision.RiskDecisionState("", true, false));
    }

    public final RiskDecision.RiskDecisionState getTertiaryOption() {
        return findMatchingOption(RiskDecision.keys.getTertiaryKey(), new RiskDecision.RiskDecisionState("", true, false));
    }
}
