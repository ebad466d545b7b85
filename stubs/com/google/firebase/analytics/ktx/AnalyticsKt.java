// Stand-in for Firebase Analytics KTX's Firebase.analytics extension (not on Maven Central): hands back the
// process's FirebaseAnalytics instance, as the SDK does.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
