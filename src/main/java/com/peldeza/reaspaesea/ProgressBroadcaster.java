/*
 * Keeps a set of progress listeners and hands each dispatched tick to every one of them, in the
 * order they were added.
 */
package com.peldeza.reaspaesea;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of the app-wide countdown ({@link GlobalCountdown}): each tick hands them the clock's times. */
public final class ProgressBroadcaster {
    public interface ProgressListener {
        void onProgress(long nowMillis, long localNowMillis, boolean enabled);
    }

    private final CopyOnWriteArrayList<ProgressListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ProgressListener listener) {
        // addIfAbsent keeps one entry per listener, so registering twice still yields one call per
        // tick.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    public void dispatchProgress(long nowMillis, long localNowMillis, boolean enabled) {
        // The iteration walks a snapshot, so listeners added or removed mid-dispatch do not
        // disturb this tick.
        for (ProgressListener listener : listeners) {
            listener.onProgress(nowMillis, localNowMillis, enabled);
        }
    }
}
