// Stand-in for Tencent Bugly's CrashReport (crash reporting SDK, not on the class path here):
// only the member the app calls; it records nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
