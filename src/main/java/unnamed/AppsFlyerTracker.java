/*
 * Singleton analytics provider that starts the AppsFlyer SDK with an id from the app's JSON config
 * and reports the AppsFlyer device id. initialize must run first: it sets up base state, reads the
 * id, then initialises and starts the SDK with the singleton as conversion listener. It then asks
 * ConfigFetcher for a customer id to attach. getAppsFlyerUid relies on the appsFlyer field that
 * initialize assigns.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import org.json.JSONObject;

public class AppsFlyerTracker extends BaseAnalyticsProvider implements AppsFlyerConversionListener {
    /**
     * Created eagerly during class initialisation, so getInstance needs no locking.
     */
    private static final AppsFlyerTracker instance = new AppsFlyerTracker();
    public static String[] trackedEventKeys = new String[]{
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode(""))};
    public static String[] userIdKeys = new String[]{
            StringDecoder.decode(StringHelper.decode("")),
            StringDecoder.decode(StringHelper.decode(""))};

    AppsFlyerLib appsFlyer;

    // Always returns 1; callers ignore the result.
    private static int constantOne() {
        return 1;
    }

    private static void applyCustomerId(String customerId) {
        AppsFlyerLib.getInstance().setCustomerUserId(customerId);
    }

    public static AppsFlyerTracker getInstance() {
        constantOne();
        return instance;
    }

    @Override
    public void initialize(Context context) {
        constantOne();
        super.initialize(context);
        JSONObject root = JsonConfigLoader.getDefault(context);
        JSONObject section = root.optJSONObject(StringDecoder.decode(StringHelper.decode("")));
        // A missing config section yields an empty id rather than an exception.
        String id = section != null ? section.optString(StringDecoder.decode(StringHelper.decode("")))
                : "";
        if (id == null) {
            throw new RuntimeException(StringDecoder.decode(StringHelper.decode("")));
        }

        appsFlyer = AppsFlyerLib.getInstance().init(id, instance, instance.context);
        Application app = (Application) context.getApplicationContext();
        appsFlyer.start(app, id);
        // IMEI collection is turned off, and SDK debug logging follows the app's Logger switch.
        appsFlyer.setCollectIMEI(false);
        appsFlyer.setDebugLog(Logger.isEnabled());

        // The callback hands whatever customer id ConfigFetcher yields to the SDK's
        // setCustomerUserId.
        ConfigFetcher.fetch(context, customerId -> AppsFlyerTracker.applyCustomerId(customerId));
        AppsFlyerLib.getInstance().start(app);
    }

    public String getAppsFlyerUid() {
        String appsFlyerUID = appsFlyer.getAppsFlyerUID(super.context);
        // TextUtils.isEmpty is true for both null and empty, so callers get an empty string
        // instead of null.
        return TextUtils.isEmpty(appsFlyerUID) ? "" : appsFlyerUID;
    }
}
