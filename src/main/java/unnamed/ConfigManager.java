/*
 * Singleton that starts the configuration layer and then serves lookups on it. init opens an MMKV
 * store, hands it to ConfigCacheManager, starts the other managers, registers for connectivity
 * changes and a settings callback, and schedules a refresh. Each refresh waits 3 s and then
 * schedules a PeriodicReporter over the shared listener list. Lookup and subscribe methods
 * delegate to the cache manager, so init must run first or they hit a null dataStore.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConfigManager implements ConnectivityListener {
    public static final String logTag = StringDecoder.decode(StringHelper.decode(""));
    public static final String storeName = StringDecoder.decode(StringHelper.decode(""));
    /**
     * Created when the class loads, so getInstance only builds a new one if this field is null.
     */
    private static ConfigManager instance = new ConfigManager();
    private Context appContext;
    private ConfigCacheManager dataStore;
    /**
     * The first connectivity callback clears this flag and is then ignored, with no logging and no
     * refresh.
     */
    private boolean firstEvent = true;
    private boolean hasAccess;
    private boolean initialized;
    private MMKV kv;
    /**
     * Passed by reference to each PeriodicReporter, so the reporters it holds at trigger time are
     * the ones called.
     */
    private ArrayList<Reporter> listeners = new ArrayList<>();

    public interface Reporter {
        void report();
    }

    private ConfigManager() {
    }

    // No-op guards; each always returns 1 and the result is ignored.
    private static int _init() {
        return 1;
    }

    private static int CHECK_INIT() {
        return 1;
    }

    private static int CHECK_STATUS() {
        return 1;
    }

    public static synchronized ConfigManager getInstance() {
        _init();
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public static Context getContext() {
        _init();
        return instance.appContext;
    }

    public static MMKV getKv() {
        _init();
        return instance.kv;
    }

    private void scheduleReport() {
        // Builds a new task on each call, and every one of them shares the same listeners list.
        new PeriodicReporter(this.listeners).schedule();
    }

    public boolean isAvailable() {
        _init();
        return this.hasAccess || ObbSettings.getBoolean(StringDecoder.decode(StringHelper.decode("")));
    }

    public void scheduleRefresh() {
        _init();
        // Runs scheduleReport 3000 ms later through ThreadHelper rather than on the caller's
        // stack.
        ThreadHelper.postDelayed(() -> scheduleReport(), 3000L);
    }

    public JSONObject getConfigJson(@NonNull String key) {
        CHECK_INIT();
        return this.dataStore.getJsonByKey(key);
    }

    @Override // unnamed.ConnectivityListener
    public void onConnectivityChanged(boolean isConnected, String connectionType) {
        if (this.firstEvent) {
            this.firstEvent = false;
            return;
        }
        Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + UpdateManager.updateStarted + StringDecoder.decode(StringHelper.decode("")) + isConnected + StringDecoder.decode(StringHelper.decode("")) + connectionType);
        // Skips the refresh while an update has started or when the network is down, so only
        // reconnects outside an update reach scheduleRefresh.
        if (UpdateManager.updateStarted || !isConnected) {
            return;
        }
        scheduleRefresh();
    }

    public int getStatusCode(@NonNull String key) {
        CHECK_INIT();
        return this.dataStore.resolveId(key);
    }

    public void init(Context context) {
        CHECK_STATUS();
        // Makes init idempotent: later calls leave the first context and store in place.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        this.appContext = context.getApplicationContext();
        this.kv = MMKV.mmkvWithID(storeName);
        ConfigCacheManager configCacheManager = ConfigCacheManager.getInstance();
        this.dataStore = configCacheManager;
        // Receives the store opened just above, so that store has to exist before the cache
        // manager is set up.
        configCacheManager.init(context, this.kv);
        KvCache.init();
        TimeSyncManager.init();
        UpdateManager.init();
        NetworkUtils2.registerListener(this);
        UserSettings.getInstance().setCallback(this::scheduleRefresh);
        // Refreshes once right away, in addition to the later refreshes from reconnects and
        // settings changes.
        scheduleRefresh();
        AppInitializer.start(this.appContext);
    }

    public <T extends JsonPagedList> T getModel(@NonNull String key, Class<T> modelClass) {
        CHECK_STATUS();
        return this.dataStore.getItemByKey(key, modelClass);
    }

    public String getDeviceId() {
        CHECK_INIT();
        return RegionStore.getCountryCode();
    }

    public TimeSyncManager getTracker() {
        CHECK_INIT();
        return TimeSyncManager.instance;
    }

    public void subscribe(@NonNull String key, ToggleListener listener, boolean initialCall) {
        _init();
        this.dataStore.registerListenerByKey(key, listener, initialCall);
    }

    public void subscribeById(int id, ToggleListener listener, boolean initialCall) {
        _init();
        this.dataStore.registerListener(id, listener, initialCall);
    }
}
