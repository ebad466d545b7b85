package unnamed;

import android.content.Context;

/** Reports that an offer link was opened outside the app (in the browser or store) instead of in-app. */
public final class FallbackReporter {
    public static final FallbackReporter instance = new FallbackReporter();
    public static final FallbackReporter INSTANCE = instance;

    /** SDK event name of the report. */
    static final String EVENT = "link_fallback";

    private FallbackReporter() {
    }

    public void report(Context context, int slot, String packageName, String campaign) {
        Analytics.event(EVENT)
                .setNumber(slot)
                .setName(packageName)
                .setParamString(campaign)
                .putString("version_name", context == null ? "" : ConfigFetcher.getVersionName(context))
                .send();
    }
}
