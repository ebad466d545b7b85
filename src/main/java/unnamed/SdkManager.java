/*
 * Keeps a process-wide SdkManager that owns a ServiceProvider config, a lazily created
 * ListenerRegistry2 and, optionally, activity lifecycle callbacks. init or initWith must run
 * first: they set the config, initialise it and the schedule manager, run setUp, and register
 * lifecycle tracking when settings allow it. Each created event or usage entry goes to the
 * config's event handler and is registered in the registry until a submit or remove call
 * unregisters it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class SdkManager {
    public static String tag = StringDecoder.decode(StringHelper.decode(""));
    private static SdkManager instance;

    /**
     * Each call replaces the config on the single instance and runs init again; the return value
     * is that same singleton.
     */
    public static SdkManager initWith(ServiceProvider config) {
        SdkManager sdkManager = getOrCreate();
        sdkManager.config = config;
        sdkManager.init();
        return SdkManager.instance;
    }

    /**
     * The application context is stored globally before the AppContainer is built, so code reached
     * through the container can read it.
     */
    public static SdkManager init(Context applicationContext) {
        AppContextHolder.setAppContext(applicationContext);
        return initWith(new AppContainer(applicationContext));
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check stops two threads from both creating one.
     */
    private static SdkManager getOrCreate() {
        if (SdkManager.instance == null) {
            synchronized (SdkManager.class) {
                if (SdkManager.instance == null) {
                    SdkManager.instance = new SdkManager();
                }
            }
        }
        return SdkManager.instance;
    }

    /**
     * Returns null until init or initWith has run; it never creates the instance.
     */
    public static SdkManager getInstance() {
        return instance;
    }

    private SdkManager() {
    }

    private ServiceProvider config;
    private SessionCallbacks lifecycleCallbacks;
    private ListenerRegistry2 eventRegistry;

    /**
     * Order matters: the config must exist and be initialised before getContext and getConfig are
     * used by the next steps.
     */
    private void init() {
        isReady();
        ScheduleManager.getInstance(getContext());

        getConfig().setUp();

        autoStartIfEnabled();
    }

    public EventBuilder2 createImpressionEvent(final String id) {
        // Each create*Event shortcut only passes its fixed type code to createEventOfType; the
        // codes are not checked here.
        return createEventOfType(217, id);
    }

    public EventBuilder2 createViewEvent(final String id) {
        return createEventOfType(112, id);
    }

    public EventBuilder2 createClickEvent(final String id) {
        return createEventOfType(113, id);
    }

    public EventBuilder2 createAdEvent(final String id) {
        return createEventOfType(512, id);
    }

    public EventBuilder2 createPurchaseEvent(final String id) {
        return createEventOfType(513, id);
    }

    public EventBuilder2 createInstallEvent(final String id) {
        return createEventOfType(511, id);
    }

    /**
     * The builder is first given to the config's event handler, then kept as a registry listener
     * until submitEvent removes it.
     */
    public EventBuilder2 createEventOfType(final int type, final String id) {
        final EventBuilder2 builder = new EventBuilder2(type, id);
        track(builder);
        getRegistry().addListener(builder);
        return builder;
    }

    public void submitEvent(EventBuilder2 builder) {
        // submitEvent only unregisters the builder; with a null builder, or a registry never
        // created, it does nothing.
        if (builder != null) {
            ListenerRegistry2 listenerRegistry = eventRegistry;
            if (listenerRegistry != null) {
                listenerRegistry.removeListener(builder);
            }
        }
    }

    public void submitRecord(AppOpenAdHolder record) {
        if (record != null) {
            ListenerRegistry2 listenerRegistry = eventRegistry;
            if (listenerRegistry != null) {
                listenerRegistry.removeLifecycleListener(record);
            }
        }
    }

    public UsageTracker createEntry(final int type, final String id) {
        return buildEntry(type, id);
    }

    public void removeEntry(UsageTracker tracker) {
        if (tracker != null) {
            ListenerRegistry2 listenerRegistry = eventRegistry;
            if (listenerRegistry != null) {
                listenerRegistry.removeCallback(tracker);
            }
        }
    }

    public UsageTracker findEntry(int type, String id) {
        ListenerRegistry2 listenerRegistry = eventRegistry;
        if (listenerRegistry != null) {
            // Returns null when no registry exists yet, meaning no entry was ever created.
            return listenerRegistry.findCallback(type, id);
        }
        return null;
    }

    private EventBuilder track(EventBuilder builder) {
        // Without a config the item is returned without being handled, yet callers still register
        // it.
        if (config != null) {
            config.getEventHandler().handle(builder);
        }
        return builder;
    }

    private boolean isReady() {
        if (config == null) {
            config = new AppContainer(getContext());
        }
        return config.initialize();
    }

    private void autoStartIfEnabled() {
        if (getConfig().getSettings().isLifecycleTrackingEnabled()) {
            registerLifecycle();
        }
    }

    public boolean supportsLifecycle() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    private void registerLifecycle() {
        // The null check on lifecycleCallbacks keeps the callbacks from being registered more than
        // once, even if init runs repeatedly.
        if (this.supportsLifecycle() && this.lifecycleCallbacks == null) {
            ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(this.lifecycleCallbacks = new SessionCallbacks(this));
        }
    }

    private UsageTracker buildEntry(int type, String id) {
        UsageTracker entry = new UsageTracker(type, id);
        track(entry);
        getRegistry().addCallback(entry);
        return entry;
    }

    public ServiceProvider getConfig() {
        return config;
    }

    public void setLogLevel(int level) {
        getConfig().getLogger().setLevel(level);
    }

    public ListenerRegistry2 getRegistry() {
        // Created on first use, so the submit, remove and find methods see null until something
        // has been registered.
        if (eventRegistry == null) {
            eventRegistry = new ListenerRegistry2();
        }
        return eventRegistry;
    }

    public Context getContext() {
        return getConfig().getContext();
    }
}
