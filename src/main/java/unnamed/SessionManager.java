package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** The remote-config manager under the name some callers use: everything is {@link ConfigManager}'s. */
public final class SessionManager {
    private SessionManager() {
    }

    public static ConfigManager getInstance() {
        return ConfigManager.getInstance();
    }

    public static Context getContext() {
        return ConfigManager.getContext();
    }

    public static MMKV getKv() {
        return ConfigManager.getKv();
    }
}
