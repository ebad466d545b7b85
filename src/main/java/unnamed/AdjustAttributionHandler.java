/*
 * Starts the Adjust SDK as a single shared analytics provider and turns each attribution callback
 * into tracked events. onCreate reads an app token and tracker name from a settings object loaded
 * by JsonConfigLoader, builds an AdjustConfig with this instance as the attribution listener, and
 * registers activity lifecycle callbacks. When attribution arrives, onAttributionChanged reports a
 * session, reports the raw attribution text, or splits campaign, ad group and creative values into
 * name and id parts, classifies the network, and passes flags and parts to trackAttribution. The
 * listener is set only in onCreate, so appContext and trackingState are assigned before any
 * callback reads them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import org.json.JSONObject;

public class AdjustAttributionHandler extends BaseAnalyticsProvider implements OnAttributionChangedListener {
    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach it.
     */
    private static final AdjustAttributionHandler INSTANCE = new AdjustAttributionHandler();
    private static final String CAMPAIGN_SEPARATOR = SecondaryDecoder.decode(StringDecoder.decode(""));
    private static final String ITEM_SEPARATOR = SecondaryDecoder.decode(StringDecoder.decode(""));
    /**
     * Compared case-insensitively against the whole network name; a match sets isKnown and
     * suppresses every later classification.
     */
    private static String[] KNOWN_NETWORKS = new String[]{SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode(""))};
    private static String[] OTHER_NETWORKS = new String[]{SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode(""))};
    /**
     * trackerName and appToken are filled only when the settings object exists; otherwise both
     * stay null.
     */
    private String trackerName;
    private String appToken;
    private Context appContext;
    private EventTracker3 trackingState;

    private AdjustAttributionHandler() {
    }

    private static int returnOne() {
        return 1;
    }

    /**
     * Returns a two-element array holding the name and the id. Null or empty input, or input
     * without CAMPAIGN_SEPARATOR, gives the value itself and an empty id. Otherwise the name is
     * the trimmed text before the separator, and the id starts one character after the separator's
     * start. Example: length 10, separator at index 3, ITEM_SEPARATOR absent: name is chars 0–2,
     * id is chars 4–8.
     */
    private String[] splitCampaign(String value) {
        returnOne();
        String[] parts = new String[]{value, ""};
        if (TextUtils.isEmpty(value)) {
            return parts;
        } else {
            String separator = CAMPAIGN_SEPARATOR;
            if (value.contains(separator)) {
                int start = value.indexOf(separator);
                int endIndex = value.indexOf(ITEM_SEPARATOR);
                int end;
                // An absent ITEM_SEPARATOR gives indexOf -1, which is below start, so the id runs
                // to the second-to-last character and the final one is dropped.
                if (endIndex < start) {
                    end = value.length() - 1;
                } else {
                    end = endIndex;
                }

                // If the separator is the last character of a length-8 value, start and end are
                // both 7, so substring(8, 7) throws; parts[0] is already set, and parts[1] stays
                // empty.
                try {
                    parts[0] = value.substring(0, start).trim();
                    parts[1] = value.substring(start + 1, end).trim();
                } catch (Exception e) {
                    // malformed values keep whatever parts were already filled in
                }

                return parts;
            } else {
                return parts;
            }
        }
    }

    public static AdjustAttributionHandler getInstance() {
        returnOne();
        return INSTANCE;
    }

    @Override
    public void onCreate(Context context) {
        returnOne();
        super.onCreate(context);
        this.appContext = context.getApplicationContext();
        this.trackingState = EventTracker3.getInstance();
        // optJSONObject returns null for a missing or non-object entry, and optString returns an
        // empty string for a missing key.
        JSONObject settings = JsonConfigLoader.getDefault(this.appContext).optJSONObject(SecondaryDecoder.decode(StringDecoder.decode("")));
        if (settings != null) {
            this.appToken = settings.optString(SecondaryDecoder.decode(StringDecoder.decode("")));
            this.trackerName = settings.optString(SecondaryDecoder.decode(StringDecoder.decode("")));
        }

        String token = this.appToken;
        // Null only when the settings object was absent; an empty token passes this check and
        // reaches AdjustConfig.
        if (token == null) {
            throw new RuntimeException(SecondaryDecoder.decode(StringDecoder.decode("")));
        } else {
            // Logger.isEnabled picks one of two environment strings here and, on the next line,
            // verbose or suppressed SDK logging.
            AdjustConfig config = new AdjustConfig(this.appContext, token, SecondaryDecoder.decode(StringDecoder.decode(Logger.isEnabled() ? "" : "")));
            config.setLogLevel(Logger.isEnabled() ? LogLevel.VERBOSE : LogLevel.SUPRESS);
            config.setOnAttributionChangedListener(this);
            config.setSendInBackground(true);
            config.setUrlStrategy(SecondaryDecoder.decode(StringDecoder.decode("")));
            // The SDK is started before the lifecycle callbacks are registered.
            Adjust.onCreate(config);
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }
    }

    public String getAdid() {
        return Adjust.getAdid();
    }

    public String getTrackerName() {
        returnOne();
        return this.trackerName;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // Logged on every callback, before the attribution is even checked for null.
        Logger.warn(SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")));
        // A null attribution only records a session, and a blocked tracking state only forwards
        // the attribution's text; neither classifies the network.
        if (attribution == null) {
            EventTracker.trackSession();
        } else if (this.trackingState.isBlocked()) {
            EventTracker.trackEvent(attribution.toString());
        } else {
            String network = attribution.network;
            String campaign = this.splitCampaign(attribution.campaign)[0];
            String campaignName;
            // Only the name part of the campaign is kept. A campaign with either prefix has two
            // patterns removed by replaceFirst, which treats its first argument as a regular
            // expression.
            if (!TextUtils.isEmpty(campaign) && (campaign.startsWith(SecondaryDecoder.decode(StringDecoder.decode("")))
                    || campaign.startsWith(SecondaryDecoder.decode(StringDecoder.decode(""))))) {
                campaignName = campaign.replaceFirst(SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")))
                        .replaceFirst(SecondaryDecoder.decode(StringDecoder.decode("")), SecondaryDecoder.decode(StringDecoder.decode("")));
            } else {
                campaignName = campaign;
            }

            // Ad group and creative keep both their name and id parts.
            String[] adgroupParts = this.splitCampaign(attribution.adgroup);
            String adgroupName = adgroupParts[0];
            String adgroupId = adgroupParts[1];
            String[] creativeParts = this.splitCampaign(attribution.creative);
            String creativeName = creativeParts[0];
            String creativeId = creativeParts[1];
            String clickLabel = attribution.clickLabel;
            String networkName = network;
            // Mapping null to an empty string keeps the toLowerCase and equalsIgnoreCase calls
            // below from throwing.
            if (network == null) {
                networkName = "";
            }

            // Network classification runs in this order: exact known list, one keyword contained,
            // either of two keywords contained, exact other list, then two exact names. Each step
            // requires all earlier flags false, so at most one flag ends up true.
            String[] knownNetworks = KNOWN_NETWORKS;
            int count = knownNetworks.length;
            int index = 0;

            boolean isKnown;
            boolean isKeywordMatch;
            boolean isPairedKeywordMatch;
            boolean isOther;
            boolean isNamedMatch;
            while (true) {
                if (index >= count) {
                    isKnown = false;
                    break;
                }

                if (knownNetworks[index].equalsIgnoreCase(networkName)) {
                    isKnown = true;
                    break;
                }

                ++index;
            }

            if (!isKnown && networkName.toLowerCase().contains(SecondaryDecoder.decode(StringDecoder.decode("")).toLowerCase())) {
                isKeywordMatch = true;
            } else {
                isKeywordMatch = false;
            }

            if (!isKnown && !isKeywordMatch && (networkName.toLowerCase().contains(SecondaryDecoder.decode(StringDecoder.decode("")).toLowerCase())
                    || networkName.toLowerCase().contains(SecondaryDecoder.decode(StringDecoder.decode("")).toLowerCase()))) {
                isPairedKeywordMatch = true;
            } else {
                isPairedKeywordMatch = false;
            }

            isOther = false;
            if (!isKnown && !isKeywordMatch && !isPairedKeywordMatch) {
                for (String otherNetwork : OTHER_NETWORKS) {
                    if (otherNetwork.equalsIgnoreCase(networkName)) {
                        isOther = true;
                        break;
                    }
                }
            }

            if (!isKnown && !isKeywordMatch && !isPairedKeywordMatch && !isOther && SecondaryDecoder.decode(StringDecoder.decode("")).equalsIgnoreCase(networkName)) {
                isNamedMatch = true;
            } else {
                isNamedMatch = false;
            }

            boolean isFinalNamedMatch = !isKnown && !isKeywordMatch && !isPairedKeywordMatch && !isOther && !isNamedMatch
                    && SecondaryDecoder.decode(StringDecoder.decode("")).equalsIgnoreCase(networkName);

            // The paired-keyword flag is passed before the single-keyword flag, the reverse of the
            // order they are computed. clickLabel is passed as received and may be null.
            this.trackAttribution(isKnown, isPairedKeywordMatch, isKeywordMatch, isOther, isNamedMatch, false, false, isFinalNamedMatch, campaignName, networkName, "", "", creativeName, creativeId, adgroupName, adgroupId, "", clickLabel);
            // The raw attribution text is also sent with the application context after the
            // structured record.
            EventTracker.trackWithConfig(this.appContext, attribution.toString());
        }
    }
}
