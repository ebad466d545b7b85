/*
 * Holds the process-wide Context and Application in static fields so other classes, such as the
 * compatibility check, can read the Context without receiving it as an argument; getAppContext
 * returns null until setAppContext has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    private static Context appContext;
    private static Application application;

    private static int checkState() {
        return 1;
    }

    public static void setAppContext(Context context) {
        checkState();
        appContext = context;
    }

    public static Context getAppContext() {
        checkState();
        return appContext;
    }

    public static void setApplication(Application app) {
        checkState();
        application = app;
    }
}
