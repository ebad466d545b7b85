package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.peldeza.reaspaesea.PromoManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app runs with its remote config: on once the remote config has arrived. Listeners are told on the
 * main thread each time the remote config service reports a change that turns the flag on or off.
 */
public final class RemoteFlagManager {
    public static final RemoteFlagManager INSTANCE = new RemoteFlagManager();

    private final List<OnRefreshListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean enabled;

    private RemoteFlagManager() {
        enabled = readFlag();
        PromoManager.INSTANCE.fetchConfig((id, isStartup) -> refresh());
    }

    private static boolean readFlag() {
        return PromoManager.INSTANCE.getRemoteConfig() != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Sets the flag by hand (test menu) and tells the listeners. */
    public void setEnabled(boolean value) {
        enabled = value;
        mainHandler.post(() -> {
            for (OnRefreshListener listener : listeners) {
                listener.onStateChanged(value);
            }
        });
    }

    public void addListener(OnRefreshListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnRefreshListener listener) {
        listeners.remove(listener);
    }

    private void refresh() {
        boolean now = readFlag();
        if (now == enabled) {
            return;
        }
        enabled = now;
        mainHandler.post(() -> {
            for (OnRefreshListener listener : listeners) {
                listener.onStateChanged(now);
            }
        });
    }
}
