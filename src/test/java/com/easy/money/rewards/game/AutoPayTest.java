package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayErrorCallback;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayFailHandler;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayResultCallback;
import com.peldeza.reaspaesea.deaspaata.deaspab.AppDb;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.WithdrawalTipDialogHelper;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.teaspaurn.veaspaiew.TeaspaurntableView;
import com.peldeza.reaspaesea.weaspaidget.feaspaloatingball.TurntableDragView;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import kotlin.Unit;

import unnamed.AppExecutor;
import unnamed.AutoPayEntity;
import unnamed.ConfigCacheManager;
import unnamed.ConfirmDialog;
import unnamed.ConfigHolder;
import unnamed.Container;
import unnamed.ExperimentConfig;
import unnamed.FirstUseClock;
import unnamed.FailureListener;
import unnamed.LuckyWheelDialog;
import unnamed.Offer;
import unnamed.Palette;
import unnamed.ParentReference;
import unnamed.RewardDialog10;
import unnamed.RewardItem;
import unnamed.SessionManager;
import unnamed.SessionTimer;
import unnamed.SettingsStore2;
import unnamed.StrategyManager;
import unnamed.SuccessCallback;
import unnamed.TaskRepository;

/**
 * Auto-pay as a user meets it on the main screen: the lucky wheel and its daily popup, the floating ball, the
 * payouts kept in the auto_pay table, the withdrawal tip.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPayTest {
    static final long DAY = 86_400_000L;
    static final int CONFIG_ID = 9012;

    /** The remote config the main screen opens with (the auto-pay catalog unless a test says otherwise). */
    JSONObject config;
    int spinsPerDay = 2;
    int firstSeenDaysAgo = 1; // the popup never comes on the day the wheel is first seen
    ActivityController<MeaspaainActivity> opened;

    @Before
    public void setUp() throws Exception {
        // The auto-pay catalog, as the remote config would carry it under its hidden keys (which collide:
        // plans and products are one list; its label "" is the region's event name, hidden as well).
        config = new JSONObject().put("", "[{\"\":\"\"}]");
    }

    @After
    public void tearDown() {
        if (opened == null) {
            return;
        }
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        opened.pause().stop().destroy();
        remoteConfig(null);
        ConfigHolder.instance.getConfig().setDetail(null);
        AutoPayManager2.INSTANCE.stopSchedules();
        // as in a new process, the server's time is not known yet
        ReflectionHelpers.setField(SessionManager.getInstance().getTracker(), "synced", false);
        ReflectionHelpers.setStaticField(FirstUseClock.class, "synced", false);
        ReflectionHelpers.setStaticField(FirstUseClock.class, "syncedBaseMillis", -1L);
    }

    /**
     * Puts a remote config where the config answer leaves it, under the id the default config would give its
     * hidden name (that config can't be read: its charset is hidden). Null takes it away.
     */
    static void remoteConfig(JSONObject config) {
        Map<String, Integer> ids = ReflectionHelpers.getField(
                ExperimentConfig.getInstance(RuntimeEnvironment.getApplication()), "nameToId");
        Map<Integer, ParentReference> cache = ReflectionHelpers.getField(ConfigCacheManager.getInstance(), "cacheItems");
        ids.remove(PromoManager.remoteConfigKey);
        cache.remove(CONFIG_ID);
        if (config != null) {
            ParentReference item = new ParentReference();
            item.getItems().add(config);
            cache.put(CONFIG_ID, item);
            ids.put(PromoManager.remoteConfigKey, CONFIG_ID);
        }
    }

    /** The wheel of the settings asset (its name is hidden): eight slots, the sixth pays coins. */
    static void wheel(int spinsPerDay) {
        List<Container.Page> slots = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            slots.add(new Container.Page(i, i, 10.0 * i, i == 6 ? 2 : 1, ""));
        }
        // a prize worked out by the planner: the weights (0, 1) pick the second offset
        ConfigHolder.instance.getConfig().setDetail(new Container(spinsPerDay, slots, Arrays.asList(5, 10),
                Arrays.asList(new Container.Group(0, Arrays.asList(0, 1))), new ArrayList<>()));
    }

    /** What the server's clock says (UpdateManager hands it over from the config answer), once all have heard it. */
    static void serverTime(long millis) throws Exception {
        SessionManager.getInstance().getTracker().scheduleSync(millis);
        AtomicBoolean heard = new AtomicBoolean();
        AppExecutor.execute(() -> heard.set(true)); // after it on the same worker
        waitFor(heard::get);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the splash's risk check is done with the stores' one hidden key, which the main screen reads:
     * once the splash has handed over, its refresh job sets the first flag (StrategyManager.acceptEnter), then the
     * device id, answered on a thread of its own, is saved (QueryIdProvider.recordQueryId) and marked sent. The mark
     * is taken back, so the next splash in this process is waited for anew.
     */
    static void awaitRiskCheck() throws InterruptedException {
        AtomicBoolean sent = ReflectionHelpers.getField(StrategyManager.accessStore(StrategyManager.instance), "reportSent");
        for (int i = 0; i < 500 && !sent.get(); i++) {
            Thread.sleep(20);
        }
        assertTrue(sent.getAndSet(false));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The main screen as the splash opens it (from where its hidden network check would have let it go on), with
     * the test's remote config and wheel; the test's end closes it.
     */
    ActivityController<MeaspaainActivity> openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup()
                .windowFocusChanged(true).get();
        splash.onTaskStart();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        awaitRiskCheck();
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss); // the splash's no-network notice goes with it
        serverTime(System.currentTimeMillis());
        // The app's stores share one MMKV id and one key (both hidden): they start as on a fresh install (after
        // FirstUseClock has taken the server's time, which it keeps there too).
        assertTrue(FirstUseClock.INSTANCE.isTimeReady());
        MMKV.mmkvWithID(SettingsStore2.getStoreName()).clear();
        SettingsStore2.INSTANCE.setFirstSeen(System.currentTimeMillis() - firstSeenDaysAgo * DAY);
        remoteConfig(config);
        // the catalog is read once a process: each test opens the app anew
        ReflectionHelpers.setField(AutoPayManager2.INSTANCE.getDataStore(), "products", null);
        ReflectionHelpers.setField(AutoPayManager2.INSTANCE.getDataStore(), "plans", null);
        wheel(spinsPerDay);
        // main screens of earlier tests in this process (never closed) would hear the session too
        ((List<?>) ReflectionHelpers.getField(SessionTimer.instance, "listeners")).clear();
        opened = Robolectric.buildActivity(MeaspaainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle(1_000);
        return opened;
    }

    /** The newest dialog of that kind that shows (other areas' dialogs may come up over it), or null. */
    static <T extends Dialog> T showing(Class<T> kind) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return kind.cast(shown.get(i));
            }
        }
        return null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static Object loop() {
        return ReflectionHelpers.getField(AutoPayManager2.INSTANCE, "stateLoop");
    }

    @Test
    public void dailyPopupOpensTheWheel_aSpinTurnsToTheChosenSlotCreditsThePrizeAndCountsDown() throws Exception {
        MeaspaainActivity main = openMain().get();
        LuckyWheelDialog wheel = showing(LuckyWheelDialog.class);
        assertNotNull(wheel);
        assertNotNull(loop());
        TeaspaurntableView turntable = wheel.findViewById(R.id.turn);
        assertEquals(8, turntable.getChildCount());
        float radius = 0;
        for (int i = 0; i < 8; i++) { // the slots stand on one circle around the wheel's centre
            View slot = turntable.getChildAt(i);
            float r = (float) Math.hypot(slot.getX() + slot.getWidth() / 2f - turntable.getWidth() / 2f,
                    slot.getY() + slot.getHeight() / 2f - turntable.getHeight() / 2f);
            assertTrue(r > 0 && (i == 0 || Math.abs(r - radius) < 1));
            radius = r;
        }
        assertEquals(main.getString(R.string.cth_hc_zqytz) + "(2/2)", text(wheel, R.id.btn_spin));
        int before = ProgressStore.instance.getTotalScore();

        Object loop = loop();
        wheel.findViewById(R.id.btn_spin).performClick();
        wheel.findViewById(R.id.btn_spin).performClick(); // a click while it turns adds no spin
        waitFor(() -> showing(RewardDialog10.class) != null);
        ObjectAnimator turn = ReflectionHelpers.getField(turntable, "rotateAnimator");
        assertEquals(5_000, turn.getDuration());
        assertTrue(turn.getInterpolator() instanceof DecelerateInterpolator);
        // It stops with the sixth slot (the one that pays) under the pointer: 5 steps of 45 degrees back.
        float angle = (Float) turn.getAnimatedValue();
        assertEquals(0, ((angle + 5 * 45) % 360 + 360) % 360, 0.01);
        assertTrue(angle > 7 * 360); // after seven full turns and more
        assertNotSame(loop, loop()); // the payout loop rested while it turned, and starts anew
        assertNotNull(loop());

        RewardDialog10 result = showing(RewardDialog10.class); // a coin prize
        int prize = Integer.parseInt(((TextView) result.findViewById(R.id.tv_reward2)).getText().toString());
        assertTrue(prize > 0 && ProgressStore.instance.getTotalScore() - before >= prize);

        // Its OK flies the coins to the counter and refreshes the wheel, open for the next spin.
        result.findViewById(R.id.btn_ok).performClick();
        assertFalse(result.isShowing());
        waitFor(() -> text(wheel, R.id.btn_spin).equals(main.getString(R.string.cth_hc_zqytz) + "(1/2)"));
        assertEquals(View.GONE, wheel.findViewById(R.id.tv_msg).getVisibility());
        assertTrue(wheel.isShowing());

        // a wheel with no slot that pays (none flagged 2): its slots, with none to land on
        for (Container.Page slot : ConfigHolder.instance.getConfig().getDetail().getPages()) {
            slot.setFlags(1);
        }
        assertEquals(8, AutoPayManager2.INSTANCE.getPendingState().getFirst().size());
        assertNull(AutoPayManager2.INSTANCE.getPendingState().getSecond());
    }

    @Test
    public void popupComesFromTheDayAfterTheWheelIsFirstSeen_onceADay() throws Exception {
        firstSeenDaysAgo = 0;
        ActivityController<MeaspaainActivity> main = openMain();
        assertNull(showing(LuckyWheelDialog.class));

        serverTime(System.currentTimeMillis() + DAY);
        leaveAndComeBack(main);
        LuckyWheelDialog popup = showing(LuckyWheelDialog.class);
        assertNotNull(popup);
        popup.findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());

        leaveAndComeBack(main);
        assertNull(showing(LuckyWheelDialog.class));
    }

    /** Home and back: the main screen pauses, is not on top when the helper looks (300 ms on), and resumes. */
    static void leaveAndComeBack(ActivityController<MeaspaainActivity> main) {
        main.pause().stop();
        idle(1_000);
        main.start().resume();
        idle(1_000);
    }

    @Test
    public void withoutTheCatalogForTheRegionNoPopupNoLoopNoBall() throws Exception {
        config = new JSONObject().put("", "[{\"\":\"elsewhere\"}]");
        MeaspaainActivity main = openMain().get();
        ProgressStore.instance.setDailyChecked();
        main.onWindowFocusChanged(true);
        idle(1_500);
        assertNull(showing(LuckyWheelDialog.class));
        assertNull(loop());
        assertNull(ball(main));
    }

    static TurntableDragView ball(MeaspaainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TurntableDragView) {
                return (TurntableDragView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w480dp-h960dp-xxhdpi") // a screen wider than 1080 px
    public void ballShowsOnceTheDailyCheckIsDone_animatesWhileSpinsRemain_snapsToAnEdge_opensTheWheel() throws Exception {
        spinsPerDay = 1;
        MeaspaainActivity main = openMain().get();
        showing(LuckyWheelDialog.class).findViewById(R.id.close).performClick(); // the daily popup
        ProgressStore.instance.setDailyChecked(); // as the guide does at its end
        main.onWindowFocusChanged(true); // the window has its focus back: the main screen refreshes
        idle(1_500);
        TurntableDragView ball = ball(main);
        assertEquals(View.VISIBLE, ball.getVisibility());
        assertTrue(ball.isRightSide());
        assertEquals(ball.getScreenWidth() - ball.getWidth(), ball.getX(), 1);
        LottieAnimationView animation = ball.findViewById(R.id.animation_view);
        waitFor(() -> animation.getComposition() != null);
        // Its window shows, and hides again before a frame: under Robolectric every window stays GONE, and a
        // looping animation keeps the main looper from ever going idle.
        animation.onVisibilityAggregated(true);
        assertTrue(animation.isAnimating());
        animation.onVisibilityAggregated(false);

        // dragged to the left half and let go, it slides to the left edge
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        idle(500);
        assertTrue(ball.isLeftSide());
        assertEquals(0, ball.getX(), 1);
        // dragged straight across to the right half, it follows and slides to the right edge; the finger keeps
        // its place on the ball, so the drag ends on the ball's click area and opens nothing
        float x = ball.getWidth() / 2f;
        float y = ball.getHeight() / 2f;
        float rawY = ball.getY() + y;
        t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, x, rawY, x, y));
        ball.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_MOVE, ball.getScreenWidth() * 0.75f, rawY, x, y));
        ball.dispatchTouchEvent(touch(t, t + 100, MotionEvent.ACTION_UP, ball.getScreenWidth() * 0.75f, rawY, x, y));
        idle(500);
        assertNull(showing(LuckyWheelDialog.class));
        assertTrue(ball.isRightSide());
        assertEquals(ball.getScreenWidth() - ball.getWidth(), ball.getX(), 1);

        ball.findViewById(R.id.click_view).performClick();
        idle(500);
        LuckyWheelDialog wheel = showing(LuckyWheelDialog.class);
        assertNotNull(wheel);
        wheel.findViewById(R.id.btn_spin).performClick();
        waitFor(() -> showing(RewardDialog10.class) != null);
        showing(RewardDialog10.class).findViewById(R.id.btn_ok).performClick();
        waitFor(() -> wheel.findViewById(R.id.tv_msg).getVisibility() == View.VISIBLE); // no spin left
        wheel.findViewById(R.id.close).performClick();
        // The points just won were written under the hidden key the daily check shares: it is done again.
        ProgressStore.instance.setDailyChecked();
        animation.onVisibilityAggregated(true);
        assertTrue(animation.isAnimating());
        main.onChanged(); // the clock's listeners hear it (a new server time): the ball is refreshed
        for (int i = 0; i < 100 && animation.isAnimating(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(animation.isAnimating()); // no spin left: it rests
        assertEquals(View.VISIBLE, ball.getVisibility());
    }

    /** A touch at (rawX, rawY) of the screen that falls at (x, y) of the view it is handed to. */
    private static MotionEvent touch(long down, long at, int action, float rawX, float rawY, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, rawX, rawY, 0);
        event.setLocation(x, y);
        return event;
    }

    static AutoPayEntity payout(long redeemId, int state, long activationTime) {
        return new AutoPayEntity(redeemId, redeemId, 2, 1.5, 0, 0, state, activationTime, activationTime, 0L, 0,
                "card", "account", "", "", "", "{}");
    }

    /** A payout row as the auto_pay table holds it now (read on the worker, as the app reads it). */
    static AutoPayEntity row(long redeemId) throws Exception {
        AtomicReference<AutoPayEntity> found = new AtomicReference<>();
        AtomicBoolean read = new AtomicBoolean();
        TaskRepository.INSTANCE.fetchItemsAsync(rows -> {
            rows.stream().filter(r -> r.getRedeemId() == redeemId).forEach(found::set);
            read.set(true);
            return Unit.INSTANCE;
        });
        waitFor(read::get);
        return found.get();
    }

    static void answer(Class<?> callback, AutoPayEntity payout, Object answer) throws Exception {
        Object handler = ReflectionHelpers.callConstructor(callback, ClassParameter.from(AutoPayEntity.class, payout));
        if (answer instanceof Offer) {
            ((SuccessCallback<Offer>) handler).onSuccess((Offer) answer);
        } else {
            ((FailureListener) handler).onFailure((PayFailException) answer);
        }
        idle(100);
    }

    @Test
    public void duePayoutsAreActivatedAndSentOnResume_theRequestStopsAtTheHiddenUrl_answersSettleTheRows() throws Exception {
        long now = System.currentTimeMillis();
        ActivityController<MeaspaainActivity> main = openMain();
        showing(LuckyWheelDialog.class).dismiss();
        // payouts asked for (ItemPickerDialog keeps them so): three due now, one tomorrow
        TaskRepository.INSTANCE.saveItemsAsync(Arrays.asList(payout(9101, 1, now - 1_000), payout(9102, 1, now + DAY),
                payout(9103, 1, now - 1_000), payout(9104, 1, now - 1_000)), null);
        waitFor(() -> TaskRepository.INSTANCE.copyItems().stream().filter(r -> r.getRedeemId() > 9100).count() == 4);
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stop.compareAndSet(null, e));
        try {
            leaveAndComeBack(main); // resuming, the main screen has the payouts checked once
            // The request's URL (ApiClient.java:355) is a hidden (empty) string, which OkHttp refuses.
            waitFor(() -> stop.get() != null);
            assertTrue(stop.get() instanceof IllegalArgumentException);
            assertTrue(Arrays.stream(stop.get().getStackTrace()).anyMatch(f -> f.getClassName().equals("unnamed.ApiClient")));
            assertEquals(2, row(9101).getState());
            assertEquals(1, row(9102).getState());

            // From where the answers would come back (ApiCallback hands them to these callbacks):
            AutoPayEntity sent = row(9101);
            answer(AutoPayResultCallback.class, sent, new Offer(new Offer.Target("", null, ""), "", now));
            assertEquals(2, row(9101).getState()); // status and result both match their hidden values: no word
            answer(AutoPayResultCallback.class, sent, new Offer(new Offer.Target("refused", null, ""), "done", now));
            assertEquals(4, row(9101).getState()); // failed: sent again on a later pass
            answer(AutoPayResultCallback.class, sent, new Offer(new Offer.Target("", null, ""), "done", now));
            assertEquals(5, row(9101).getState()); // paid
            answer(AutoPayFailHandler.class, row(9103), new PayFailException(-1, "timeout"));
            assertEquals(4, row(9103).getState());
            answer(AutoPayErrorCallback.class, row(9104), new PayFailException(500, "error"));
            assertEquals(4, row(9104).getState());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            AppDb.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM auto_pay WHERE redeem_id BETWEEN ? AND ?", new Object[] {9101, 9104});
        }
    }

    static RewardItem cashOut(int id, int phase, double amount, int payouts) {
        RewardItem item = new RewardItem();
        item.setLevel(id);
        item.setPhase(phase);
        item.setWeight(amount);
        item.setIndex(payouts);
        item.setSummary("$");
        item.setPalette(Palette.INSTANCE.getCurrent());
        return item;
    }

    @Test
    public void pointsChangeShowsTheTipForNewlyPaidCashOuts_itsOkOpensTheWithdrawTab_eachOnlyOnce() throws Exception {
        // The promo config's switch on, under its hidden key; the config's hidden name is the catalog's too.
        config = new JSONObject().put("", 1);
        MeaspaainActivity main = openMain().get();
        List<RewardItem> items = SessionTimer.instance.getSessionItems();
        // the session's cash-outs, one paid and one still under way (as a server answer would fill them)
        items.add(cashOut(9201, -1, 2.5, 2));
        items.add(cashOut(9202, 0, 7, 1));
        try {
            remoteConfig(null); // no promo config yet: no tip, and the paid cash-out waits for one
            WithdrawalTipDialogHelper.Companion.setEnabled(true);
            ProgressStore.instance.recordSessionProgress(10, 0, 0L);
            idle(500);
            assertNull(showing(ConfirmDialog.class));
            remoteConfig(config);

            WithdrawalTipDialogHelper.Companion.setEnabled(true); // once a process
            ProgressStore.instance.recordSessionProgress(10, 0, 0L); // points change: the session's listeners hear it
            idle(500);
            ConfirmDialog tip = showing(ConfirmDialog.class);
            String amount = "$" + SessionTimer.instance.getConfig().format(2.5, true);
            assertEquals(main.getString(R.string.oiw_vn_vqfme, amount), text(tip, R.id.tv_title));
            assertEquals(main.getString(R.string.pbt_xw_tpktq, "2"), text(tip, R.id.tv_msg));
            tip.findViewById(R.id.btn_ok).performClick();
            idle(500);
            assertFalse(tip.isShowing());
            assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_page)).getCurrentItem());

            // shown once: not for the same cash-out again, nor for a new one while the withdraw tab shows
            items.add(cashOut(9203, -1, 1, 1));
            WithdrawalTipDialogHelper.Companion.setEnabled(true);
            ProgressStore.instance.recordSessionProgress(10, 0, 0L);
            idle(1_000);
            assertNull(showing(ConfirmDialog.class));
        } finally {
            items.removeIf(item -> item.getLevel() > 9200);
        }
    }
}
