/*
 * Keeps one process-wide registry whose first init call records the start time and context, then
 * creates and starts a tracker for each of two classes that reflection can find. The trackers live
 * in static fields, so getVersionName can read an id from whichever one was set up. Until init has
 * created a tracker, getVersionName returns an empty string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class AdRegistry {

    public static final String ENCODED_CHECK_CLASS = ClassNameDecoder.decode(StringDecoder.decode(""));

    /**
     * Static, so once any init call completes, every later call returns at once, even if it passes
     * a different Context.
     */
    private static boolean initialized = false;

    private static AdRegistry instance;

    /**
     * Wall-clock milliseconds set by the first init; it stays 0 until then.
     */
    private long initTimeMillis;

    @SuppressLint("StaticFieldLeak")
    private static AppsFlyerTracker cachedWebViewHelperAlt;

    @SuppressLint("StaticFieldLeak")
    private static AdjustAttributionHandler cachedWebViewHelper;

    private Context context;

    private AdRegistry() {
    }

    // Placeholder that returns a constant; its result is unused.
    private static int noop() {
        return 1;
    }

    public long getInitTimeMillis() {
        noop();
        return initTimeMillis;
    }

    /**
     * Any Throwable from the class lookup, including linkage errors, yields false instead of
     * propagating.
     */
    public static boolean isFirstClassAvailable() {
        noop();
        try {
            Class.forName(ClassNameDecoder.decode(StringDecoder.decode("")));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
    /**
     * Prefers the AdjustAttributionHandler id, falls back to the AppsFlyerTracker one, and returns
     * an empty string when neither tracker was created.
     */
    public static String getVersionName() {
        noop();
        String uniqueId = "";
        if (cachedWebViewHelper != null) {

            uniqueId = cachedWebViewHelper.getAdid();
        } else if (cachedWebViewHelperAlt != null) {

            uniqueId = cachedWebViewHelperAlt.getAppsFlyerUid();
        }

        return uniqueId;
    }
    public static boolean isSecondClassAvailable() {
        noop();
        try {
            Class.forName(ClassNameDecoder.decode(StringDecoder.decode("")));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static AdRegistry getInstance() {
        noop();
        if (instance == null) {
            instance = new AdRegistry();
        }
        return instance;
    }

    public void init(Context context) {
        noop();
        if (initialized) {
            return;
        }
        initTimeMillis = System.currentTimeMillis();
        this.context = context;
        // Each tracker is created only if its own class check passes, so a build lacking one class
        // still sets up the other.
        if (isFirstClassAvailable()) {

            cachedWebViewHelperAlt = AppsFlyerTracker.getInstance();

            cachedWebViewHelperAlt.initialize(context);
        }

        if (isSecondClassAvailable()) {

            cachedWebViewHelper = AdjustAttributionHandler.getInstance();

            cachedWebViewHelper.onCreate(context);
        }

        // Set last, so if a tracker's setup throws, the flag stays false and a later init runs
        // again.
        initialized = true;
    }
}
