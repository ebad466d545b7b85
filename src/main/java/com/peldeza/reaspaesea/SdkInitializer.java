package com.peldeza.reaspaesea;

import android.content.Context;

import unnamed.CrashReportInit;
import unnamed.CrashlyticsInitializer;

/** Starts the outside SDKs the app sets up itself at launch: crash reporting (Bugly, Crashlytics through Fabric). */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    private boolean initialized;

    private SdkInitializer() {
    }

    public final synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        CrashReportInit.initCrashReport(context.getApplicationContext());
        CrashlyticsInitializer.getInstance().init(context.getApplicationContext());
    }
}
