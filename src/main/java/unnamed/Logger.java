/*
 * Passes calls through to android.util.Log only when one flag is set. The flag is read once at
 * class load from ObbSettings, and when it is false every method does nothing. CrashHandler also
 * reads isEnabled to choose between saving a report file and sending to Crashlytics. The joined
 * variants take their first argument as the tag and concatenate the rest as the message.
 */
package unnamed;

import android.util.Log;

public class Logger {
    /**
     * Read only during class initialization, so a later change to the setting has no effect on
     * this flag.
     */
    private static boolean enabled =
            ObbSettings.getBoolean(StringDecoder.decode(StringHelper.decode("")));

    private static String tagPrefix =
            StringDecoder.decode(StringHelper.decode(""));

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(final String message) {
        if (isEnabled()) {
            // The message is passed as the tag, with a single space as the body.
            Log.d(message, " ");
        }
    }

    public static void debugPair(final String key, final String value) {
        if (isEnabled()) {
            Log.d(key, value);
        }
    }

    public static void log(final String tag, final String message) {
        if (isEnabled()) {
            Log.d(tag, message);
        }
    }

    /**
     * Needs at least one argument, because args[0] is read. Given ("Net", "code=", 404), it logs
     * the tag "Net" with the message "code=404". A single argument gives an empty message.
     */
    public static void debugObjects(final Object... args) {
        if (isEnabled()) {
            final StringBuilder result = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                result.append(args[i]);
            }
            Log.d(args[0].toString(), result.toString());
        }
    }

    public static void debugJoined(final String... args) {
        if (isEnabled()) {
            final StringBuilder result = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                result.append(args[i]);
            }
            Log.d(args[0], result.toString());
        }
    }


    public static void verbose(final String tag, final String message) {
        if (isEnabled()) {
            Log.v(tag, message);
        }
    }

    public static void info(final String tag, final String message) {
        if (isEnabled()) {
            Log.i(tag, message);
        }
    }

    public static void error(final String tag, final String message) {
        if (isEnabled()) {
            Log.e(tag, message);
        }
    }

    /**
     * Same tag and concatenation rule as debugJoined, logged at error level.
     */
    public static void errorJoined(final String... args) {
        if (isEnabled()) {
            final StringBuilder result = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                result.append(args[i]);
            }
            Log.e(args[0], result.toString());
        }
    }

    /**
     * Same tag and concatenation rule as debugJoined, logged at info level.
     */
    public static void infoJoined(final String... args) {
        if (isEnabled()) {
            final StringBuilder result = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                result.append(args[i]);
            }
            Log.i(args[0], result.toString());
        }
    }

    public static void warn(final String tag, final String message) {
        if (isEnabled()) {
            Log.w(tag, message);
        }
    }

    public static void errorWithThrowable(final String tag,
                                          final String message,
                                          final Throwable throwable) {
        if (isEnabled()) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Logs the throwable under the tag with a single-space message.
     */
    public static void logErrorQuiet(final String tag,
                                     final Throwable throwable) {
        if (isEnabled()) {
            Log.e(tag, " ", throwable);
        }
    }

}
