// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer:af-android-sdk). The real SDK is on Maven Central but does
// not load under Robolectric (NoClassDefFoundError for its optional Xiaomi referrer library). Only the members the
// app calls; it does no network work: it keeps the dev key, listener, settings and the logged events, and makes
// the install's AppsFlyer id on the device as the SDK does (time + random, kept in the app's preferences).
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private static final String PREFS = "appsflyer-data";
    private static final String KEY_UID = "AF_INSTALLATION";

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private Context appContext;
    private boolean started;
    private boolean collectImei;
    private boolean debugLog;
    private String customerUserId;
    private final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        return this;
    }

    public void start(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        started = true;
    }

    public void start(Context context, String devKey) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        start(context);
    }

    public void setCollectIMEI(boolean collect) {
        this.collectImei = collect;
    }

    public void setDebugLog(boolean debug) {
        this.debugLog = debug;
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new LoggedEvent(eventName,
                eventValues == null ? Collections.emptyMap() : new LinkedHashMap<>(eventValues)));
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }

    public List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }
}
