package unnamed;

import android.content.Context;

/** Set up for runs with logging on: turns on the app's package debug mode. */
public final class DebugHelper {
    private DebugHelper() {
    }

    public static void init(Context context) {
        PackageUtils.setDebugEnabled(true);
    }
}
