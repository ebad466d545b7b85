/*
 * Singleton that registers itself with ListenerDispatcher when the class is first used. On each
 * state change it calls the single stored Listener2's onTimeout, but only while enabled and at
 * least 60 seconds after the last notification or resetTimer call. The state value passed in is
 * not read.
 */
package unnamed;

public final class ForegroundTracker implements ListenerDispatcher.ForegroundListener {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    private static Listener2 listener;

    private static String tag = StringHelper.decode("");

    /**
     * Starts at 0, so the first change after class load can notify at once when enabled.
     */
    private static long lastTimestamp;

    private static boolean enabled = true;

    static {
        ListenerDispatcher.INSTANCE.addListener(ForegroundTracker.INSTANCE);
    }

    private ForegroundTracker() {
    }

    public interface Listener2 {
        void onTimeout();
    }

    @Override
    public void onStateChanged(boolean state) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debug(StringHelper.decode(""), tag + StringHelper.decode("") + ((currentTimeMillis - lastTimestamp) / 1000));
        // notify at most once per minute
        if (currentTimeMillis - lastTimestamp < 60000) {
            return;
        }
        // When disabled, returning here leaves lastTimestamp unchanged, so after re-enabling the
        // next change can notify at once.
        if (!enabled) {
            return;
        }
        lastTimestamp = currentTimeMillis;
        Listener2 listener2 = listener;
        if (listener2 != null) {
            listener2.onTimeout();
        }
    }

    public final void setListener(Listener2 listener2) {
        listener = listener2;
    }

    /**
     * Moves the 60-second window so no notification fires for the next minute.
     */
    public final void resetTimer() {
        lastTimestamp = System.currentTimeMillis();
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
