package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public interface ServiceProvider {
    Context getContext();

    boolean isEnabled();

    Analytics getAnalytics();

    MMKV getKeyValueStore();

    RequestPolicy getPolicy();

    Transformer getTransformer();

    EventDispatcher getEventDispatcher();

    NetworkManager getNetwork();

    SettingsProvider getSettingsProvider();

    Timer3 getTimer();

    SettingsSource getSettingsSource();

    ActivityFilter getActivityFilter();

    UpdateScheduler getUpdateScheduler();

    ConfigSource getConfigSource();

    IntValueHolder getIntValueHolder();

    // The names the SDK's classes call these by.

    /** Checks what the SDK needs (see {@link #isEnabled()}). */
    default boolean initialize() {
        return isEnabled();
    }

    /** Starts the SDK's parts that run on their own (the update check). */
    default void setUp() {
        getUpdateScheduler();
    }

    default MMKV getPrefs() {
        return getKeyValueStore();
    }

    default MMKV getPreferences() {
        return getKeyValueStore();
    }

    default MMKV requireSdkVersion() {
        return getKeyValueStore();
    }

    default UpdateScheduler getScheduler() {
        return getUpdateScheduler();
    }

    default SettingsSource getSettings() {
        return getSettingsSource();
    }

    default EventDispatcher getEventHandler() {
        return getEventDispatcher();
    }

    default Transformer getLogger() {
        return getTransformer();
    }

    default IntValueHolder getLimits() {
        return getIntValueHolder();
    }

    /** The upload schedule's worker: {@code flush()} looks again for stored events to upload. */
    default TaskWorker getSyncService() {
        return ScheduleManager.getInstance(getContext()).getWorker();
    }
}
