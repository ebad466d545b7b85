/*
 * Keeps the process-wide application context and runs app startup. start only hands the context to
 * the startup reporter. init sets up ObbSettings in every process. Only in the main process does
 * it start MMKV storage and store the application context, then bring up the SDK, ads, session,
 * version and lifecycle services, with debug helpers added when logging is on.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class AppInitializer {
    private static Context appContext;

    /**
     * Returns null until init has run in the main process, and stays null in any other process.
     */
    public static Context getAppContext() {
        checkInitialized();
        return appContext;
    }

    private static int checkInitialized() {
        return 1;
    }

    public static void start(Context context) {
        StartupReporter.getInstance().initialize(context);
    }

    public static void init(Context context) {
        checkInitialized();
        ObbSettings.init(context);
        if (ProcessUtils.isMainProcess(context)) {
            MMKV.initialize(context);
            MMKV.setLogLevel(MMKVLogLevel.jzReQ);
            appContext = context.getApplicationContext();
            SdkManager.init(context);
            AdRegistry.getInstance().init(context);
            SessionManager.getInstance().init(context);
            AppVersionStore.saveVersionIfChanged(context);
            AppLifecycleTracker.getInstance().init(context.getApplicationContext());
            if (Logger.isEnabled()) {
                DebugHelper.init(context);
            }
        }
    }
}
