/*
 * Service container that hands out one lazily built instance of each collaborator, constructed
 * with this container or its application context so that each can reach the others through it.
 * Only the MMKV store is opened eagerly, in the constructor; every other object is built on the
 * first call to its getter and then cached in a field. The getters are not synchronized, so two
 * threads making the first call together could each build an instance. getUpdateScheduler can
 * return null.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class AppContainer implements ServiceProvider {
    Context appContext;
    EventDispatcher userRepository;
    DeviceInfoCollector2 adProvider;
    PrefsSyncer taskRepository;
    ConfigSource walletProvider;
    MMKV prefs;
    UpdateScheduler updateScheduler;
    Analytics analytics;
    DefaultLogger logger;
    LazyStorageProxy networkClient;
    IntValueHolder dataStore;
    Timer3 permissionHelper;

    ActivityFilter cacheStore;
    NetworkManager network;


    public AppContainer(Context appContext) {
        // Keeps the application context rather than the passed one, so the container does not keep
        // an activity alive.
        this.appContext = appContext.getApplicationContext();
        // Opens a private MMKV store under a decoded id; MMKV has to be initialized before this
        // constructor runs.
        this.prefs = MMKV.mmkvWithID(StringDecoder.decode(StringHelper.decode("")), Context.MODE_PRIVATE);
    }

    /**
     * Always returns 1; every caller ignores the result.
     */
    private static int checkState() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        // Throws when the permission is missing instead of returning false, so callers get either
        // true or an exception.
        if (!PermissionUtils.isPermissionGranted(appContext, StringDecoder.decode(StringHelper.decode("")))) {
            throw new RuntimeException(StringDecoder.decode(StringHelper.decode("")));
        }

        return true;
    }

    @Override
    public DeviceInfoCollector2 getSettingsProvider() {
        checkState();
        if (adProvider == null) {
            adProvider = new DeviceInfoCollector2(this);
        }
        return adProvider;
    }

    @Override
    public PrefsSyncer getPolicy() {
        if (taskRepository == null) {
            taskRepository = new PrefsChangeTracker(this);
        }
        return taskRepository;
    }

    @Override
    public ConfigSource getConfigSource() {
        if (walletProvider == null) {
            walletProvider = new NetworkConfig(this);
        }
        return walletProvider;
    }

    @Override
    public MMKV getKeyValueStore() {
        return prefs;
    }

    @Override
    public UpdateScheduler getUpdateScheduler() {
        // Builds the scheduler only when isInstalledFromStore approves and otherwise returns null,
        // leaving the field null so the check is repeated on each later call. The scheduler's
        // constructor creates a Handler and starts its timer, so the first successful call must
        // come from a thread with a Looper.
        if (updateScheduler != null) {
            return updateScheduler;
        } else {
            if (UpdateScheduler.isInstalledFromStore(getContext())) {
                updateScheduler = new UpdateScheduler(this);
            } else {
                return null;
            }
            return updateScheduler;
        }

    }

    @Override
    public Analytics getAnalytics() {
        if (analytics == null) {
            analytics = new Analytics();
        }
        return analytics;
    }

    @Override
    public Transformer getTransformer() {
        if (logger == null) {
            logger = new DefaultLogger();
        }
        return logger;
    }

    @Override
    public ActivityFilter getActivityFilter() {
        checkState();
        if (cacheStore == null) {
            cacheStore = new ActivityClassifier(appContext);
        }
        return cacheStore;
    }

    @Override
    public LazyStorageProxy getSettingsSource() {
        if (networkClient == null) {
            networkClient = new LazyStorageProxy(this);
        }
        return networkClient;
    }

    @Override
    public IntValueHolder getIntValueHolder() {
        if (dataStore == null) {
            dataStore = new RandomIdStore(this);
        }
        return dataStore;
    }

    @Override
    public Timer3 getTimer() {
        if (permissionHelper == null) {
            permissionHelper = new ExponentialBackoff();
        }
        return permissionHelper;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        if (userRepository == null) {
            userRepository = new EventDispatcher(this);
        }
        return userRepository;
    }

    @Override
    public NetworkManager getNetwork() {
        if (network == null) {
            network = new UploadNetwork(this);
        }
        return network;
    }
}
