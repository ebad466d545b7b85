// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not on Maven Central): only what the app
// uses: the kit it hands to Fabric.with(), and logException, which keeps what it is given. It sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit<Void> {
    private static final List<Throwable> logged = new ArrayList<>();

    public static synchronized void logException(Throwable throwable) {
        logged.add(throwable);
    }
}
