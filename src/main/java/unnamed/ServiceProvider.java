package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public interface ServiceProvider {
    Context getContext();

    boolean isEnabled();

    ConfigHolder getConfigHolder();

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
}
