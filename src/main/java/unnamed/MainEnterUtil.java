package unnamed;

import android.content.Context;

/**
 * Gets the app ready for its main screen: warms the offer list off the main thread at launch, and
 * once the main screen is entered starts the jobs that belong to it (the notification check loop).
 */
public final class MainEnterUtil {
    public static final MainEnterUtil instance = new MainEnterUtil();

    private Context appContext;
    private boolean preloaded;
    private boolean entered;

    private MainEnterUtil() {
    }

    /** Loads the stored offer pages (cursor, local list) on the worker pool. */
    public final synchronized void preload() {
        if (preloaded) {
            return;
        }
        preloaded = true;
        AppExecutor.execute(() -> PageListManager.INSTANCE.getPagesForDisplay());
    }

    public final void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public final Context getAppContext() {
        return appContext;
    }

    /** The main screen was created: start its app-wide jobs once. */
    public final synchronized void initAll() {
        if (entered) {
            return;
        }
        entered = true;
        NotificationManager2.INSTANCE.start();
    }
}
