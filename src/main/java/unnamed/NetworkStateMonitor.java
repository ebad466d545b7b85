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
    private boolean registered;
    private CopyOnWriteArrayList<WeakReference<Retryable>> listeners = new CopyOnWriteArrayList();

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
            for (WeakReference<Retryable> weakRef : this.listeners) {
                Retryable listener = weakRef.get();
                if (listener != null) {
                    listener.onNetworkChanged(isAvailable, networkType);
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

    public void addListener(Retryable l) {
        checkVersion();
        if (l == null) {
            return;
        }
        for (WeakReference<Retryable> weakListener : this.listeners) {
            Retryable listener = weakListener.get();
            if (listener != null && listener.equals(l)) {
                return;
            }
        }
        this.listeners.add(new WeakReference<>(l));
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            boolean isAvailable = NetworkMonitor.isAvailable(context);
            String networkType = NetworkMonitor.getNetworkTypeName(context);
            NetworkStateMonitor.instance.notifyListeners(isAvailable, networkType);
        }
    }
}
