// Stand-in for Crashlytics' kit (com.crashlytics.sdk.android:crashlytics, not on Maven Central): only what the app
// uses, the kit it hands to Fabric.with(). It records nothing and sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
}
