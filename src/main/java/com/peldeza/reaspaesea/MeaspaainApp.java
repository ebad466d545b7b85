/*
 * Application subclass that stores itself in a static field on creation and runs a one-time
 * startup sequence only in the main process. Startup is gated: onCreate calls initAll, which stops
 * after MMKV setup until ProgressStore reports that the rating was shown.
 * Companion.initFromCompanion records that flag and calls initAll again to finish the sequence.
 * The static instance backs the Companion accessors that other code uses as the application
 * context, and those accessors fail until onCreate has run.
 */
package com.peldeza.reaspaesea;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppExecutor;
import unnamed.AppForegroundTracker;
import unnamed.AppInitializer;
import unnamed.EmptyHolder;
import unnamed.EmulatorDetector;
import unnamed.ForegroundTracker2;
import unnamed.MainEnterUtil;
import unnamed.NotificationManager2;
import unnamed.Preconditions2;
import unnamed.ProcessUtils;
import unnamed.RiskChecker;
import unnamed.SessionManager;
import unnamed.StringHelper;
import unnamed.SyncAccountHelper;
import unnamed.ToggleListener;

public final class MeaspaainApp extends MultiDexApplication {

    public static final Companion Companion = new Companion(null);
    public static final Companion INSTANCE = Companion;
    /**
     * Set in onCreate and never cleared; read through Companion.getApp.
     */
    private static MeaspaainApp instance;

    /**
     * Set only when the full sequence is about to run, so an early return from the gate leaves it
     * false and a later call can try again.
     */
    private boolean initialized;

    public static final MeaspaainApp getInstance() {
        return instance;
    }

    public final int getSdkLevel() {
        return 11;
    }

    public final int getBuildNumber() {
        return 11;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before initAll so that anything initAll starts can reach the application through
        // the Companion accessors.
        instance = this;

        initAll();
    }

    /**
     * Initializes the application once, in the main process only.
     */
    private void initAll() {
        getSdkLevel();

        // Stops repeat runs, since both onCreate and initFromCompanion reach this point.
        if (initialized) {
            return;
        }

        // Secondary processes skip everything, MMKV setup included.
        if (!ProcessUtils.isMainProcess(this)) {
            return;
        }

        // Runs on every call that gets this far, even when the gate below then returns early.
        MMKV.initialize(this);

        // Until the rating flag is set, only MMKV is set up; initFromCompanion sets the flag and
        // calls back in.
        if (!ProgressStore.instance.isRatingShown()) {
            return;
        }

        // Set before the steps run, so an exception partway through still blocks a second attempt.
        initialized = true;

        // The steps below run in order on the calling thread, except the emulator check, which is
        // launched asynchronously and may still be running when later steps start.
        AppInitializer.init(this);
        RiskChecker.instance.init(this);
        initEmulatorCheck();
        PackageEventReceiver.INSTANCE.register();
        SyncAccountHelper.ensureSyncAccount(this);
        SdkInitializer.INSTANCE.init(this);
        initSdk();
        ForegroundTracker2.INSTANCE.init(this);
        ActivityTracker.INSTANCE.isForeground(); // the tracker registers itself when first used: before a screen resumes
        AppForegroundTracker.instance.init(this);
        MainEnterUtil.instance.preload();
        MainEnterUtil.instance.init(this);
        initSdk();
    }

    private void initSdk() {
        getBuildNumber();
        // The toggle callback ignores both of its arguments and reposts to the main thread through
        // AppExecutor before showing notifications.
        SessionManager.getInstance().subscribe(StringHelper.decode(""), new ToggleListener() {
            @Override
            public void onToggled(int i, boolean z) {
                final MeaspaainApp app = MeaspaainApp.this;
                AppExecutor.runOnMain(new Runnable() {
                    @Override
                    public final void run() {
                        initNotifications(app);
                    }
                });
            }

            private static final void initNotifications(MeaspaainApp app) {
                Preconditions2.checkNotNullParameter(app, StringHelper.decode(""));
                NotificationManager2.INSTANCE.showNotificationIfNeeded(app);
            }
        }, false);
        // Also checks notifications right away instead of waiting for the first toggle.
        NotificationManager2.INSTANCE.showNotificationIfNeeded(this);
    }

    private void initEmulatorCheck() {
        getBuildNumber();
        EmulatorDetector.init(this);

        // Fire-and-forget launch with an empty context: the job runs on the default dispatcher,
        // and its handle is not kept.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new EmulatorCheckJob(null)
        );
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder marker) {
            this();
        }

        public final boolean isInstanceSet() {
            return MeaspaainApp.getInstance() != null;
        }

        /**
         * Returns the stored application; when none is stored yet, it goes to Preconditions2's
         * uninitialized-property failure instead of returning null.
         */
        public final MeaspaainApp getApp() {
            MeaspaainApp app = MeaspaainApp.getInstance();

            if (app != null) {
                return app;
            }

            Preconditions2.throwUninitializedPropertyAccessException(
                    StringHelper.decode("")
            );

            throw null;
        }

        /**
         * This accessor and the three below it all return the same object through getApp, each
         * typed for a different kind of caller.
         */
        public final MeaspaainApp getInstance() {
            return getApp();
        }

        public final Application getApplication() {
            return getApp();
        }

        public final Context getContext() {
            return getApp();
        }

        public final Context getAppContext() {
            return getApp();
        }

        /**
         * Records the rating flag first so that initAll's gate passes. The flag is stored even if
         * getApp then fails because onCreate has not run.
         */
        public final void initFromCompanion() {
            ProgressStore.instance.markRatingShown();

            MeaspaainApp app = getApp();

            runInit(app);
        }
    }

    /**
     * Static bridge that lets Companion reach the private initAll.
     */
    public static final void runInit(MeaspaainApp app) {
        app.initAll();
    }
}
