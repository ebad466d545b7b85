// Stand-in for the Adjust SDK's entry class (com.adjust.sdk:adjust-android, not served by Maven Central here):
// only the members the app calls. It does no network work: it keeps the config it was started with,
// the events handed to it and whether an activity is in front, so the app's code runs and can be checked.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        if (event != null) {
            trackedEvents.add(event);
        }
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /** The device id Adjust's servers hand out; none without them. */
    public static String getAdid() {
        return null;
    }

    public static AdjustConfig getConfig() {
        return config;
    }

    public static List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public static boolean isResumed() {
        return resumed;
    }
}
