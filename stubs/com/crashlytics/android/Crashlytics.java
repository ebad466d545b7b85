// Stand-in for Fabric Crashlytics' Crashlytics (legacy crash reporting SDK, not on Maven Central):
// only the member the app calls; it keeps what it is given and sends nothing.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {
    private static final List<Throwable> logged = new ArrayList<>();

    public static synchronized void logException(Throwable throwable) {
        logged.add(throwable);
    }
}
