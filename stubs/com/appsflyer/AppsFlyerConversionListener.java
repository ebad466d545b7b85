// Stand-in for AppsFlyer's AppsFlyerConversionListener (com.appsflyer:af-android-sdk). The real SDK is on Maven
// Central but does not load under Robolectric (NoClassDefFoundError for its optional Xiaomi referrer library).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
