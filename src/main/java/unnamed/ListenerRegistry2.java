/*
 * Keeps three Vector lists of observers and fans lifecycle events out to them. dispatchStart and
 * dispatchStop tell each UsageTracker to reset or tick if it is running. dispatchCreate and
 * dispatchDestroy pass the activity to each AppOpenAdHolder as started or stopped. The add methods
 * skip duplicates by equals, and the dispatch methods run under the class lock.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.Vector;

public class ListenerRegistry2
{
    /**
     * Listeners are kept in insertion order and are notified in that order.
     */
    private List<EventBuilder2> listeners = new Vector<>();
    private List<UsageTracker> callbacks=new Vector<>();
    private List<AppOpenAdHolder> lifecycleListeners = new Vector<>();

    // Returns a constant and has no side effects.
    private static int noOp() {
        return 1;
    }

    public void addListener (EventBuilder2 listener) {
        noOp();
        // Duplicates are detected with equals, so adding the same listener twice keeps one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener (EventBuilder2 listener) {
        noOp();
        // A null argument is ignored, and removing a listener that is not present changes nothing.
        if (listener != null && !listeners.isEmpty()) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the first tracker, in registration order, whose matches accepts the point and tag,
     * or null if none does.
     */
    public UsageTracker findCallback(int execPoint, String tag){
        noOp();
        if (!callbacks.isEmpty()) {
            for (UsageTracker callback : callbacks) {
                if (callback.matches(execPoint, tag)) {
                    return callback;
                }
            }
        }
        return null;
    }
    public void removeCallback(UsageTracker callback) {
        noOp();
        if (callback != null && !callbacks.isEmpty()) {
            callbacks.remove(callback);
        }
    }

    public void addCallback(UsageTracker callback){
        noOp();
        if (!callbacks.contains(callback)){
            callbacks.add(callback);
        }
    }


    public void removeLifecycleListener (AppOpenAdHolder listener) {
        noOp();
        if (listener != null) {
            if (!lifecycleListeners.isEmpty()) {
                lifecycleListeners.remove(listener);
            }
        }
    }

    public void dispatchStart() {
        noOp();
        // The lock is the class object, so one lock is shared by every registry instance rather
        // than one per instance.
        synchronized (ListenerRegistry2.class) {
            if (!callbacks.isEmpty()) {
                for (UsageTracker callback : callbacks) {
                        // Null entries are skipped instead of failing the loop.
                        if (callback != null) {
                            callback.resetIfRunning();
                        }
                    }
            }
        }
    }

    public void dispatchStop() {
        noOp();
        synchronized (ListenerRegistry2.class) {
            if (!callbacks.isEmpty()) {
                for (UsageTracker callback : callbacks) {
                        if (callback != null) {
                            callback.tickIfRunning();
                        }
                    }
            }
        }
    }
    public void dispatchCreate(Activity activity) {
        noOp();
        synchronized (ListenerRegistry2.class) {
            if (!lifecycleListeners.isEmpty()) {
                for (AppOpenAdHolder listener : lifecycleListeners) {
                    if (listener != null) {
                        // Creation is reported to holders through onActivityStarted.
                        listener.onActivityStarted(activity);
                    }
                }
            }
        }
    }


    public void dispatchDestroy(Activity activity) {
        noOp();
        synchronized (ListenerRegistry2.class) {
            if (!lifecycleListeners.isEmpty()) {
                for (AppOpenAdHolder listener : lifecycleListeners) {
                    if (listener != null) {
                        listener.onActivityStopped(activity);
                    }
                }
            }
        }
    }

    /** The activity left the screen: the timers running for it stop. */
    public void onActivityPaused(Activity activity) {
        // Pausing reuses the destroy dispatch, so holders receive onActivityStopped.
        dispatchDestroy(activity);
    }

    /** The activity is gone: its timers stop and its listeners are dropped. */
    public void onActivityDestroyed(Activity activity) {
        dispatchDestroy(activity);
        synchronized (ListenerRegistry2.class) {
            // Iterating over a copy lets entries be removed from the live list inside the loop
            // without a ConcurrentModificationException.
            for (AppOpenAdHolder listener : new java.util.ArrayList<>(lifecycleListeners)) {
                // Holders are matched by the activity's hashCode, and null entries are pruned in
                // the same pass.
                if (listener == null || listener.isSameActivity(activity.hashCode())) {
                    lifecycleListeners.remove(listener);
                }
            }
        }
    }

}
