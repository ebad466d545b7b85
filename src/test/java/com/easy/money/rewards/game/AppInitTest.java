/*
 * Checks MeaspaainApp's start under Robolectric. launch first sets or clears the stored consent,
 * then builds a new MeaspaainApp on the test application's base context and runs onCreate. With
 * consent, one test expects the ad registry's init time, the package receiver, both lifecycle
 * callback kinds and the emulator result. The other test counts registered lifecycle callbacks. It
 * expects none without consent or outside the main process, and no new ones from a second start.
 * forgetConsent also runs after every test, so consent never carries into the next one.
 */
package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PackageEventReceiver;
import com.peldeza.reaspaesea.ProgressStore;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdRegistry;
import unnamed.AppForegroundTracker;
import unnamed.EmulatorDetector;
import unnamed.LifecycleCallbacks;

/** MeaspaainApp.initAll: the whole start once consent is given, in the main process only, once. */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest {

    /** A later launch: Android makes the Application and calls onCreate, which reads the stored consent. */
    private MeaspaainApp launch(boolean consent) throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        if (consent) {
            // Marking the rating as shown is what onCreate reads back as consent.
            ProgressStore.instance.markRatingShown();
        } else {
            forgetConsent();
        }
        // newApplication attaches the base context as Android would, which is needed before
        // onCreate can run.
        MeaspaainApp app = (MeaspaainApp) Instrumentation.newApplication(MeaspaainApp.class, host.getBaseContext());
        app.onCreate();
        return app;
    }

    /** The app never takes consent back: clear ProgressStore's flag (its store id and key are hidden strings: ""). */
    @After
    public void forgetConsent() {
        // MMKV has to be initialized before a store is opened, because this also runs after tests
        // that never launched the app.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.mmkvWithID("").remove("");
    }

    private static List<?> lifecycleCallbacks(Application app) {
        // Reads the framework's private callback list, so the tests count registrations directly.
        return ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
    }

    @Test
    public void startWithConsentRunsEveryStep() throws Exception {
        MeaspaainApp app = launch(true);

        assertTrue(AdRegistry.getInstance().getInitTimeMillis() > 0);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == PackageEventReceiver.INSTANCE));
        List<?> callbacks = lifecycleCallbacks(app);
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof LifecycleCallbacks));
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppForegroundTracker.LifecycleCallbacks));
        // EmulatorCheckJob runs on GlobalScope's threads and leaves the detector's result behind
        for (int i = 0; i < 100 && ReflectionHelpers.getStaticField(EmulatorDetector.class, "result") == null; i++) {
            // Polls up to 100 times every 50 ms, about five seconds, for the background job to
            // finish.
            Thread.sleep(50);
        }
        assertNotNull(ReflectionHelpers.getStaticField(EmulatorDetector.class, "result"));
    }

    @Test
    public void initAllReturnsEarlyWithoutConsentOutsideTheMainProcessAndWhenCalledAgain() throws Exception {
        assertEquals(0, lifecycleCallbacks(launch(false)).size());

        // A process name with a suffix makes this launch run outside the main process.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName() + ":remote");
        assertEquals(0, lifecycleCallbacks(launch(true)).size());
        // Restores the main process name, so the third launch goes ahead.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());

        MeaspaainApp app = launch(true);
        int registered = lifecycleCallbacks(app).size();
        assertTrue(registered > 0);
        // Neither entry point may register anything again, so the count must stay the same.
        app.onCreate();
        MeaspaainApp.Companion.initFromCompanion();
        assertEquals(registered, lifecycleCallbacks(app).size());
    }
}
