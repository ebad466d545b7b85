/*
 * Wraps android.util.Log so that a message is written only when Logger.isEnabled() reports true.
 * Each method first calls logLevel, whose constant result is discarded, and then checks that flag.
 * debug, d and log all end in Log.d. The joined variants take a tag followed by message parts.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    public static boolean isEnabled() {
        logLevel();
        return Logger.isEnabled();
    }

    public static void debug(String tag, String message) {
        logLevel();
        if (LogUtil.isEnabled()) Log.d(tag, message);
    }

    /** Other names callers use for {@link #debug}. */
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        logLevel();
        if (LogUtil.isEnabled()) Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        logLevel();
        if (LogUtil.isEnabled()) Log.i(tag, message);
    }

    public static void errorJoined(String... list) {
        logLevel();
        if (LogUtil.isEnabled()) {
            StringBuilder str = new StringBuilder();
            // Starts at 1 because list[0] is the tag. The separator goes only between parts, so
            // ("T", "a", "b") logs a, separator, b under tag T, and a tag alone logs an empty
            // message.
            for (int i = 1; i < list.length; i++) {
                str.append(list[i]);
                if (i != list.length - 1) {
                    str.append(StringHelper.decode("Zw=="));
                }
            }
            // With no arguments at all, list[0] throws ArrayIndexOutOfBoundsException, but only
            // when logging is enabled.
            Log.e(list[0], str.toString());
        }
    }

    public static void debugJoined(String... list) {
        logLevel();
        if (LogUtil.isEnabled()) {
            StringBuilder str = new StringBuilder();
            for (int i = 1; i < list.length; i++) {
                str.append(list[i]);
                if (i != list.length - 1) {
                    str.append(StringHelper.decode("Zw=="));
                }
            }
            Log.d(list[0], str.toString());
        }
    }

    // Like debugJoined, one part a line.
    public static void debugJoinedLn(String... list) {
        logLevel();
        if (LogUtil.isEnabled()) {
            StringBuilder str = new StringBuilder();
            for (int i = 1; i < list.length; i++) {
                str.append(list[i]);
                if (i != list.length - 1) {
                    str.append('\n');
                }
            }
            Log.d(list[0], str.toString());
        }
    }

    /**
     * Always returns 1 and has no side effects; every caller ignores the value.
     */
    private static int logLevel() {
        return 1;
    }

}
