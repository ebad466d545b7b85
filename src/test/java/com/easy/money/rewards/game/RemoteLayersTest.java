package com.easy.money.rewards.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.weaspaidget.CeaspaountDownTextView;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;
import unnamed.Analytics;
import unnamed.EventCacheManager;
import unnamed.ExperimentConfig;
import unnamed.FirstUseClock;
import unnamed.JsonBuilder;
import unnamed.JsonConfigLoader;
import unnamed.KvCache;
import unnamed.RemoteDataSource;
import unnamed.RemoteFlagManager;
import unnamed.ScheduleManager;
import unnamed.SessionManager;
import unnamed.StateCode;
import unnamed.StreamReporter;
import unnamed.TaskWorker;
import unnamed.UpdateManager;

// The layers every job calls, as the splash's app init starts them: remote config, the server clock,
// requests and analytics. Hidden strings stop several steps; each test says where.
@RunWith(RobolectricTestRunner.class)
public class RemoteLayersTest {

    private static Activity start() {
        return Robolectric.buildActivity(SeaspatartActivity.class).setup().get();
    }

    // The default config can't be read (its charset is a hidden string) and its config ids sit under hidden
    // keys: the refresh ConfigManager schedules at init asks for nothing, and callers read no remote config.
    @Test
    public void remoteConfigIsNeverFetchedSoCallersKeepTheirDefaults() {
        Activity splash = start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(JsonConfigLoader.loadDefault(splash));
        assertNull(ExperimentConfig.getInstance(splash).idArray);
        assertFalse(UpdateManager.updateStarted);
        assertNull(PromoManager.INSTANCE.getRemoteConfig());
        assertNull(PromoManager.INSTANCE.getPromoConfig());
        assertFalse(RemoteFlagManager.INSTANCE.isEnabled());
        assertTrue(PromoManager.syncAnalyticsFlag());
    }

    // A failed config request falls back to the last answer kept (KvCache). Kept answers whose data (under a
    // hidden key) can't be read end there, instead of falling back to themselves again.
    @Test
    public void failedConfigRequestFallsBackToTheKeptAnswerOnce() {
        start();
        KvCache.getInstance().saveRawJson("{}");
        UpdateManager.INSTANCE.onError(null, "timeout", null, false, UpdateManager.ERROR_TAG, 0L);
        assertFalse(UpdateManager.updateStarted);
        KvCache.getInstance().saveRawJson("");
    }

    // Until the server's time arrives the clock runs on the device's time and a countdown shows nothing;
    // once TimeSyncManager has it (UpdateManager hands it over from the config answer) the clock is ready.
    @Test
    public void clockIsReadyOnlyOnceTheServerTimeIsKnown() throws Exception {
        Activity splash = start();
        FirstUseClock clock = FirstUseClock.INSTANCE;
        CeaspaountDownTextView countdown = new CeaspaountDownTextView(splash, null);
        countdown.setTarget(System.currentTimeMillis() + 60_000, () -> { }, true);
        ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
        decor.addView(countdown);
        shadowOf(getMainLooper()).idle();
        assertFalse(clock.isTimeReady());
        assertTrue(Math.abs(clock.getNowMillis() - System.currentTimeMillis()) < 1000);
        assertEquals("", countdown.getText().toString());

        long serverTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        SessionManager.getInstance().getTracker().scheduleSync(serverTime);
        for (int i = 0; i < 50 && !SessionManager.getInstance().getTracker().isReady(); i++) {
            Thread.sleep(100);
        }
        assertTrue(clock.isTimeReady());
        assertTrue(Math.abs(clock.getNowMillis() - serverTime) < 1000);
        decor.removeView(countdown);
        decor.addView(countdown);
        shadowOf(getMainLooper()).idle();
        // ready, but the network check asks for a system service under a hidden name: "no network"
        assertEquals(splash.getString(R.string.message_three), countdown.getText().toString());
        // ticks with the network up past the target: its listener is told once
        int[] finished = {0};
        CeaspaountDownTextView.OnFinishListener done = () -> finished[0]++;
        countdown.setTarget(clock.getNowMillis() - 1_000, done, true);
        countdown.onProgress(0L, clock.getNowMillis(), true);
        countdown.onProgress(0L, clock.getNowMillis(), true);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, finished[0]);
        assertNotNull(done); // the view holds its listener weakly: kept reachable until here
    }

    // The impression beacon leaves the app and reaches the stand-in backend (once per item). The app's own
    // requests stop at hidden strings: an encrypted one at AesCipher's cipher (its failure callback runs),
    // a plain one at its header name (OkHttp refuses an empty name; no callback).
    @Test
    public void beaconReachesTheStandInAndHiddenStringsStopTheAppsRequests() throws Exception {
        Activity splash = start();
        try (BackendServer server = BackendServer.start()) {
            StreamReporter.INSTANCE.requestEm(splash, Collections.singletonList(server.url("/em/9001")), 9001, "r1", "");
            BackendServer.Received beacon = server.take(10);
            assertEquals("GET /em/9001", beacon.method + " " + beacon.path);
            StreamReporter.INSTANCE.requestEm(splash, Collections.singletonList(server.url("/em/9001")), 9001, "r2", "");

            CompletableFuture<PayFailException> failure = new CompletableFuture<>();
            RemoteDataSource.INSTANCE.submitRequest(new Params(server.url("/offer")).setEnabled(true),
                    offer -> { }, failure::complete, failure::complete);
            assertNotNull(failure.get(1, TimeUnit.SECONDS));
            assertThrows(IllegalArgumentException.class, () -> RemoteDataSource.INSTANCE.submitRequest(
                    new Params(server.url("/offer")), offer -> { }, e -> { }, e -> { }));
            assertNull(server.take(1));
        }
    }

    // An event is built (Analytics), queued in the SDK's store, and flushed once the network is up: the
    // upload stops at AesEncryptor (its charset is a hidden string), whose failure ends the SDK's worker
    // thread; the events stay stored and nothing is sent unencrypted.
    @Test
    public void eventIsBuiltQueuedAndFlushedUntilTheHiddenCharsetStopsTheUpload() throws Exception {
        start();
        ScheduleManager schedule = ScheduleManager.getExistingInstance();
        EventCacheManager store = schedule.getStatistics();
        TaskWorker worker = schedule.getWorker();
        AtomicReference<Throwable> stop = new AtomicReference<>();
        worker.getLooper().getThread().setUncaughtExceptionHandler((thread, e) -> stop.set(e));
        int before = store.countByType(StateCode.DENIED);
        for (int i = 0; i <= 40; i++) { // a batch goes once more than 40 wait
            Analytics.event("level_up").put("level", i).send();
        }
        shadowOf(worker.getLooper()).idle();
        assertEquals(before + 41, store.countByType(StateCode.DENIED));

        schedule.onConnectivityChanged(true, "WIFI");
        shadowOf(worker.getLooper()).idle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (int i = 0; i < 50 && stop.get() == null; i++) {
            Thread.sleep(100);
        }
        assertTrue(stop.get() instanceof IllegalStateException);
        assertEquals("unnamed.AesEncryptor", stop.get().getStackTrace()[0].getClassName());
        assertEquals(before + 41, store.countByType(StateCode.DENIED));
    }

    static final class Params extends JsonBuilder<Params> {
        Params(String url) throws Exception {
            super(url, null);
            getJson().put("value", 7);
        }
    }
}
