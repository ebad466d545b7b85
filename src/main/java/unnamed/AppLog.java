/*
 * Static helpers join their string arguments and write the result to the Android log under one
 * shared tag. Each write is gated by a shared AtomicBoolean flag, which every call reads through
 * isLoggable.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLog {
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * isLoggable reads this flag on every call, and while it is false logError and logDebug build
     * no string and write nothing.
     */
    private static AtomicBoolean loggable = new AtomicBoolean(false);
    public final static String TAG = StringDecoder.decode(StringFog.decrypt(""));

    public static boolean isLoggable() {
        init();
        return loggable.get();
    }

    public static void logError(String... message) {
        init();
        if (isLoggable()) {
            StringBuilder stringBuilder = new StringBuilder();
            // Parts are appended with no separator, so ("a", "b") logs "ab", and a call with no
            // arguments logs an empty string.
            for (String s : message) {
                stringBuilder.append(s);
            }
            Log.e( TAG, stringBuilder.toString());
        }
    }

    private static int init() {
        return 1;
    }

    public static void logDebug(String... message) {
        init();
        if (isLoggable()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : message) {
                stringBuilder.append(s);
            }
            Log.d( TAG, stringBuilder.toString());
        }
    }
}
