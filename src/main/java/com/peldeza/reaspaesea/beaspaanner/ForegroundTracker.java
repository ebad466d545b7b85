/*
 * Singleton that registers itself with ListenerDispatcher when the class loads and, on each state
 * change it receives, checks how long it has been since the last refresh. Once ten minutes have
 * passed it resets the timer and calls the single OnExpiredListener. markRefreshed lets callers
 * reset the same timer after their own refresh. It also stores the name of the current screen for
 * others to read.
 */
package com.peldeza.reaspaesea.beaspaanner;

import unnamed.ListenerDispatcher;
import unnamed.LogUtil;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class ForegroundTracker
implements ListenerDispatcher.ForegroundListener {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * Starts at 0, so the first state change after loading always counts as expired unless
     * markRefreshed ran first.
     */
    private static long lastRefreshTime;
    /**
     * Only one listener is held; setListener replaces it and null stops notifications.
     */
    private static OnExpiredListener listener;
    private static String currentScreen;
    private static String logPrefix;

    private ForegroundTracker() {
    }

    // Notifies the listener at most once every ten minutes
    @Override
    public void onStateChanged(boolean bl) {
        long l = System.currentTimeMillis();
        LogUtil.debug(StringHelper.decode(""), ForegroundTracker.logPrefix + StringHelper.decode("") + (l - lastRefreshTime) / 1000);
        // Refreshed at 12:00, a callback at 12:09 does nothing, while one at 12:11 fires the
        // listener and moves the timer to 12:11.
        if (l - lastRefreshTime >= 600000L) {
            lastRefreshTime = l;
            OnExpiredListener onExpiredListener = listener;
            if (onExpiredListener != null) {
                onExpiredListener.onExpired();
            }
        }
    }

    public final void setListener(OnExpiredListener onExpiredListener) {
        listener = onExpiredListener;
    }

    public final void setCurrentScreen(String string) {
        Preconditions2.checkNotNullParameter(string, StringHelper.decode(""));
        currentScreen = string;
    }

    public final String getCurrentScreen() {
        return currentScreen;
    }

    public final void markRefreshed() {
        lastRefreshTime = System.currentTimeMillis();
    }

    static {
        logPrefix = StringHelper.decode("");
        // Registration happens once, when the class is first used, so the tracker only starts
        // receiving callbacks after something touches INSTANCE.
        ListenerDispatcher.INSTANCE.addListener((ListenerDispatcher.ForegroundListener)INSTANCE);
        currentScreen = "";
    }

    public static interface OnExpiredListener {
        public void onExpired();
    }

}
