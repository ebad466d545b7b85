/*
 * Keeps one process-wide receiver for connectivity broadcasts and passes each broadcast on to
 * registered listeners. The first getInstance call registers the receiver with the context
 * returned by AppInitializer. Each received broadcast reads availability and network type and
 * hands both to every listener that is still reachable. Listeners are held through weak references
 * in a copy-on-write list, so a notification loop works on a snapshot. Collected listeners are
 * skipped rather than removed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

class NetworkStateMonitor {
    private static final NetworkStateMonitor instance = new NetworkStateMonitor();
    private ConnectivityReceiver receiver;
    /**
     * Set by register, so getInstance registers the receiver on its first call and returns the
     * existing instance afterwards.
     */
    private boolean registered;
    private CopyOnWriteArrayList<WeakReference<ConnectivityListener>> listeners = new CopyOnWriteArrayList();

    private NetworkStateMonitor() {
    }

    private NetworkStateMonitor register() {
        checkVersion();
        this.registered = true;
        this.registerNetworkReceiver();
        return instance;
    }

    public static NetworkStateMonitor getInstance() {
        checkVersion();
        if (!instance.registered) {
            instance.register();
        }

        return instance;
    }

    private void notifyListeners(boolean isAvailable, String networkType) {
        checkVersion();
        if (this.listeners != null && this.listeners.size() > 0) {
            for (WeakReference<ConnectivityListener> weakRef : this.listeners) {
                ConnectivityListener listener = weakRef.get();
                // Referents cleared by the garbage collector come back as null and are skipped;
                // their entries stay in the list.
                if (listener != null) {
                    listener.onConnectivityChanged(isAvailable, networkType);
                }
            }
        }

    }

    private static int checkVersion() {
        return 1;
    }

    private void registerNetworkReceiver() {
        checkVersion();
        IntentFilter filter = new IntentFilter();
        String action = ClassNameDecoder.decode(StringDecoder.decode(""));
        filter.addAction(action);
        this.receiver = new ConnectivityReceiver();
        Context context = AppInitializer.getAppContext();
        context.registerReceiver(this.receiver, filter);
    }

    public void addListener(ConnectivityListener l) {
        checkVersion();
        if (l == null) {
            return;
        }
        // Duplicates are found with equals against live referents, so adding the same listener
        // twice keeps one entry, and a cleared entry never blocks a new add.
        for (WeakReference<ConnectivityListener> weakListener : this.listeners) {
            ConnectivityListener listener = weakListener.get();
            if (listener != null && listener.equals(l)) {
                return;
            }
        }
        this.listeners.add(new WeakReference<>(l));
    }

    /**
     * Static nested class reaches the singleton through the outer static field, so it holds no
     * reference to an outer instance.
     */
    private static class ConnectivityReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            boolean isAvailable = NetworkMonitor.isAvailable(context);
            String networkType = NetworkMonitor.getNetworkTypeName(context);
            NetworkStateMonitor.instance.notifyListeners(isAvailable, networkType);
        }
    }
}
