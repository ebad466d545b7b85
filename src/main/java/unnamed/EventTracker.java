/*
 * Reports analytics events through SdkManager's impression-event builder, tagging each event with
 * the app version. trackWithConfig waits for ConfigFetcher to deliver an id through its callback,
 * then sendEvent sends that id with the event name and elapsed time. sendEvent also forwards name
 * and id to AppsFlyer and to Adjust, each only when AdRegistry reports it available. trackSession
 * and trackEvent send at once, with no id and no AppsFlyer or Adjust copy.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类，将事件上报给 AppsFlyer、adjust
 */
public class EventTracker {

    /**
     * Starts an impression event under the given name with the version name already attached, so
     * callers only add their own fields.
     */
    private static EventBuilder2 newRequest(String name) {
        return SdkManager.getInstance().createImpressionEvent(name)
                .putString(StringDecoder.decode(StringHelper.decode("")), AdRegistry.getVersionName());
    }

    /**
     * 先获取 ID 后再上报
     *
     * @param context   上下文
     * @param eventName 事件名称
     */
    public static void trackWithConfig(Context context, String eventName) {
        ConfigFetcher.fetch(context, adid -> {
            sendEvent(eventName, context, adid);
        });
    }

    private static void sendEvent(String eventName, Context context, String adid) {

        // Milliseconds since the init time recorded by AdRegistry.
        long duration = System.currentTimeMillis() - AdRegistry.getInstance().getInitTimeMillis();
        // The absolute value keeps a clock set backwards from giving a negative duration, and the
        // cap is one hour; for example 5,000,000 ms elapsed is sent as 3,600,000 and -2,000 ms as
        // 2,000.
        duration = Math.min(Math.abs(duration), 3600000);

        newRequest(StringDecoder.decode(StringHelper.decode("")))
                .putString(StringDecoder.decode(StringHelper.decode("")), eventName)
                .putString(StringDecoder.decode(StringHelper.decode("")), adid)
                .putLong(StringDecoder.decode(StringHelper.decode(""))
                        , duration)
                .send();

        // The AppsFlyer and Adjust checks are independent, so one event can reach both, either or
        // neither.
        if (AdRegistry.isFirstClassAvailable()) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put(StringDecoder.decode(StringHelper.decode("")), eventName);
            eventValues.put(StringDecoder.decode(StringHelper.decode("")), adid);
            AppsFlyerLib.getInstance().logEvent(context,
                    StringDecoder.decode(StringHelper.decode("")),
                    eventValues);
        }
        if (AdRegistry.isSecondClassAvailable()) {
            String adjustTracker = AdjustAttributionHandler.getInstance().getTrackerName();
            // The tracker name is used as the AdjustEvent token; when it is null or empty nothing
            // is sent to Adjust.
            if (!TextUtils.isEmpty(adjustTracker)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustTracker);
                adjustEvent.addCallbackParameter(StringDecoder.decode(StringHelper.decode("")), eventName);
                adjustEvent.addCallbackParameter(StringDecoder.decode(StringHelper.decode("")), adid);
                Adjust.trackEvent(adjustEvent);
            }

        }
    }

    /**
     * Sends one version-tagged event with no event name and no id.
     */
    public static void trackSession() {
        SdkManager.getInstance().createImpressionEvent(
                StringDecoder.decode(StringHelper.decode("")))
                .putString(StringDecoder.decode(StringHelper.decode("")), AdRegistry.getVersionName())
                .send();
    }

    /**
     * Like trackSession but also carries the caller's event name; it never reaches AppsFlyer or
     * Adjust.
     */
    public static void trackEvent(String eventName) {
        SdkManager.getInstance().createImpressionEvent(
                StringDecoder.decode(StringHelper.decode("")))
                .putString(StringDecoder.decode(StringHelper.decode("")), eventName)
                .putString(StringDecoder.decode(StringHelper.decode("")), AdRegistry.getVersionName())
                .send();
    }
}
