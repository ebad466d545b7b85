package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the attribution trackers (AppsFlyerTracker, AdjustAttributionHandler): keeps the application context,
 * receives AppsFlyer's conversion callbacks and hands an attribution to the attribution state (EventTracker3).
 */
public class BaseAnalyticsProvider {
    protected Context context;
    private final Map<String, Object> conversionData = Collections.synchronizedMap(new LinkedHashMap<>());

    public void onCreate(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Fills the attribution state with one attribution and lets it act on it. The flags say which of the
     * tracker's network lists the network matched.
     */
    protected void trackAttribution(boolean knownNetwork, boolean pairedKeywordNetwork, boolean keywordNetwork,
                                    boolean otherNetwork, boolean namedNetwork, boolean flagSix, boolean flagSeven,
                                    boolean finalNamedNetwork, String campaign, String network, String campaignId,
                                    String siteId, String creative, String creativeId, String adgroup,
                                    String adgroupId, String keywords, String clickLabel) {
        if (Logger.isEnabled()) {
            Logger.debugObjects(network, campaign, knownNetwork, pairedKeywordNetwork, keywordNetwork, otherNetwork,
                    namedNetwork, flagSix, flagSeven, finalNamedNetwork);
        }
        EventTracker3 state = EventTracker3.getInstance();
        if (state.isBlocked()) {
            return;
        }
        state.reset()
                .setEventName(network)
                .setToken(campaign)
                .setCode(campaignId)
                .setVersion(adgroup)
                .setLabel(creative)
                .setMessage(adgroupId)
                .setCategory(creativeId)
                .setSessionId(siteId)
                .setRawData(clickLabel);
        state.dispatch();
    }

    // AppsFlyer conversion callbacks (AppsFlyerConversionListener): the data is kept for the trackers.
    public void onConversionDataSuccess(Map<String, Object> data) {
        if (data != null) {
            conversionData.putAll(data);
        }
    }

    public void onConversionDataFail(String error) {
        Logger.debug(String.valueOf(error));
    }

    public void onAppOpenAttribution(Map<String, String> data) {
        if (data != null) {
            conversionData.putAll(data);
        }
    }

    public void onAttributionFailure(String error) {
        Logger.debug(String.valueOf(error));
    }

    public final Map<String, Object> getConversionData() {
        return conversionData;
    }
}
