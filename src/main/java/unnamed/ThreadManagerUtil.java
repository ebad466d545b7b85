/*
 * A static-only holder whose one method passes a Runnable and its delay straight on to
 * ThreadHelper.
 */
package unnamed;

/** Main-thread scheduling through {@link ThreadHelper}. */
public final class ThreadManagerUtil {
    private ThreadManagerUtil() {
    }

    public static void runOnMainDelayed(Runnable work, long delayMillis) {
        ThreadHelper.runOnMainDelayed(work, delayMillis);
    }
}
