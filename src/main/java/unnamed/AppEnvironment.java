package unnamed;

import android.content.Context;

import com.peldeza.reaspaesea.MeaspaainApp;

/** The app as the HTTP layer sees it: its context, and whether it runs where the SDK's requests may go out. */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public Context getContext() {
        return MeaspaainApp.Companion.getContext();
    }

    public boolean isInstalledFromStore() {
        return UpdateScheduler.isInstalledFromStore(getContext());
    }
}
