/*
 * Keeps a clock tied to server time: applyServerTime records the server's timestamp together with
 * the device's elapsed-realtime counter, and getCurrentTime adds the time elapsed since then, so
 * device wall-clock changes do not affect it. Until a valid time arrives, getCurrentTime returns
 * the device clock. Listeners added before the sync are queued and told the time when it happens;
 * those added afterwards are told at once. The key-value store keeps the first run time and the
 * first server time, each written only once.
 */
package unnamed;

import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;

public class TimeSyncManager implements Runnable {

    private final static String syncTimeKey = ClassNameDecoder.decode(StringDecoder.decode(""));
    private final static String firstRunKey = ClassNameDecoder.decode(StringDecoder.decode(""));

    public static TimeSyncManager instance = new TimeSyncManager();



    private static int maxRetries = 3;
    private static long refreshIntervalMs = 2 * 60 * 1000L;
    private static long staleThresholdMs = 300000;

    private ArrayList<TimestampListener> listeners = new ArrayList<>();
    private boolean synced;
    private long baseTime;
    private long baseElapsed;

    public static void init() {
        instance.recordFirstRun();
    }

    private void recordFirstRun() {
        MMKV kv = ConfigManager.getKv();
        long last = kv.getLong(firstRunKey, 0);
        // A stored 0 means no first-run time yet; any earlier value is kept.
        if (last == 0) {
            kv.putLong(firstRunKey, System.currentTimeMillis());
        }
    }

    private void applyServerTime(long serverTime) {
        // Zero or negative times are ignored, so synced stays false and the device clock is still
        // used.
        if (serverTime <= 0) {
            return;
        }

        saveSyncTime(serverTime);
        baseTime = serverTime;
        // Elapsed realtime keeps counting in deep sleep and is unaffected by clock changes, so
        // later offsets from it stay accurate.
        baseElapsed = SystemClock.elapsedRealtime();
        synced = true;
        notifyListeners();
        if (Logger.isEnabled()) {
            Logger.infoJoined(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")), new Date(serverTime).toString(), ClassNameDecoder.decode(StringDecoder.decode("")) + serverTime);
        }
    }

    public long getCurrentTime() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        // Example: a server time of 1000 taken when elapsed realtime read 50 gives 1300 once
        // elapsed realtime reads 350.
        long elapsed = SystemClock.elapsedRealtime() - baseElapsed;
        return baseTime + elapsed;
    }

    public void saveSyncTime(long serverTime) {
        MMKV kv = ConfigManager.getKv();
        long last = kv.getLong(syncTimeKey, 0);
        // Only the first server time is ever persisted; later syncs update the in-memory base but
        // not the stored value.
        if (last == 0) {
            kv.putLong(syncTimeKey, serverTime);
        }
    }

    public void scheduleSync(long serverTime) {
        // The update runs later on a worker thread, so synced may still be false right after this
        // returns.
        ThreadHelper.postToWorker(() -> applyServerTime(serverTime));
    }

    public synchronized void addListener(TimestampListener listener) {
        // Once synced, the listener is called right away and not stored; before that, a listener
        // already in the list is not added twice.
        if (synced) {
            listener.onTimestamp(getCurrentTime());
        } else if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void run() {
        // Running this Runnable only triggers an update check and does not touch the time state.
        UpdateManager.INSTANCE.checkUpdate();
    }

    private synchronized void notifyListeners() {
        for (TimestampListener listener : listeners) {
            listener.onTimestamp(getCurrentTime());
        }
    }

    public boolean isSynced() {
        return synced;
    }

    /** Whether the server's time is known. */
    public boolean isReady() {
        return isSynced();
    }

    /** The server's time now (the device's until it is known). */
    public long getServerTime() {
        return getCurrentTime();
    }
}
