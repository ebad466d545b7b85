package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldeza.reaspaesea.GlobalCountdown;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.ItemRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.measpaain.ReaspaouterActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.weaspaidget.CeaspaountDownTextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.robolectric.shadows.ShadowUsageStatsManager;

import unnamed.Adapter;
import unnamed.ConfigHolder;
import unnamed.FirstUseClock;
import unnamed.LinkOpener;
import unnamed.PageListManager;
import unnamed.ReportUploader2;
import unnamed.RewardDialog2;
import unnamed.RewardDialog5;
import unnamed.RewardDialog6;
import unnamed.RewardDialog9;
import unnamed.RewardTask;
import unnamed.SessionManager;
import unnamed.TimeSyncManager;
import unnamed.Transform;
import unnamed.UploadCallback;
import unnamed.UsageRanker;
/** Offers and play-to-earn as a user meets them on the main screen: the offer list (tab 0), the task board (tab 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class OffersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MeaspaainActivity> controller;

    /** The app's singletons outlive a test: the pages and levels given here and the server clock go back. */
    @After
    public void restore() throws Exception {
        PageListManager.getRemotePages().clear();
        localPages().clear();
        ConfigHolder.instance.getConfig().getLevels().clear();
        set(TimeSyncManager.instance, "synced", false);
        set(null, "synced", false);
        set(null, "syncedBaseMillis", -1L);
        set(null, "syncedElapsedAt", -1L);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = (owner == null ? FirstUseClock.class : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> localPages() throws Exception {
        Field field = PageListManager.class.getDeclaredField("localPages");
        field.setAccessible(true);
        return (List<Object>) field.get(null);
    }

    /** Lets the app's threads and the main looper run until done (or `steps` tenths of a second of clock). */
    private static void runUntil(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        runUntil(done, 100);
    }

    private static void settle() throws InterruptedException {
        runUntil(() -> false, 20);
    }

    /** The main screen as the splash opens it (past the splash's hidden network check, as SplashFlowTest goes on). */
    private MeaspaainActivity openMain() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();
        PageListManager.getRemotePages().clear(); // what earlier tests left in the app's singletons
        localPages().clear();
        splash.onTaskStart();
        runUntil(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(MeaspaainActivity.class, main).setup();
        settle();
        return controller.get();
    }

    /**
     * The page list arrives. PageListManager.fetchPages stops at its hidden network check (PageListManager.java:177;
     * then its app id, :185-186): the test goes on from the callback its request would have reached. The offer list
     * shows the bundled pages (an asset under a hidden name, :122) while the remote switch (a hidden config key,
     * ItemParser2.updateEnabled) can't be read: the server's pages stand in for them.
     */
    private static void pagesArrive(int... ids) throws Exception {
        // The server's answer. Its keys are hidden strings (all ""), so each page's fields all take the page's number
        // (id, title, package, link, icon, price). The tables outlive a test: each test has its own numbers.
        StringBuilder pages = new StringBuilder("{\"\": [");
        for (int id : ids) {
            pages.append(pages.length() > 6 ? "," : "").append("{\"\": {\"\": ").append(id).append("}}");
        }
        JSONObject answer = new JSONObject(pages.append("]}").toString());
        localPages().addAll(PageListManager.INSTANCE.parseItems(answer, ""));
        pageCallback().onSuccess(answer, new ReportUploader2(RuntimeEnvironment.getApplication(), ""));
    }

    private static UploadCallback pageCallback() throws Exception {
        Field field = PageListManager.class.getDeclaredField("pageCallback");
        field.setAccessible(true);
        return (UploadCallback) field.get(null);
    }

    /** A finger pulls the list down. */
    private static void pull(View view) {
        long at = SystemClock.uptimeMillis();
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < moves.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 20, moves[i], 100, 10 + Math.min(i, 2) * 400, 0));
        }
    }

    /**
     * The play-to-earn levels: id, seconds to play, reward scale, days until the next open. The config that holds them
     * is an asset under a hidden name (ConfigHolder keeps its defaults, no levels): the test gives them.
     */
    private static void levels(int openDays) {
        List<Transform> levels = ConfigHolder.instance.getConfig().getLevels();
        levels.clear();
        levels.add(new Transform(1, 60, 2.0, 0));
        levels.add(new Transform(2, 120, 3.0, openDays));
    }

    /** The list of a tab's page. (The tall window gives the pages room: the main layout leaves them little.) */
    private static RecyclerView shownList(MeaspaainActivity activity, int tab) throws Exception {
        MeaspaainActivity.getPagerFrom(activity).setCurrentItem(tab, false);
        settle();
        List<View> found = new ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), found);
        return (RecyclerView) found.get(0);
    }

    private static void collectLists(View view, List<View> out) {
        if (view.getId() == R.id.rv && view.isShown()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An offer's app on the device: installed an hour ago, with a launcher activity. */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = System.currentTimeMillis() - 3_600_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /**
     * The install is the offer's: a click keeps a record of it and the board's sync turns it into the offer's task
     * rule (UsageRanker.getOrCreateRecord). The record's fields are hidden keys, all "", so it keeps only its time
     * and never matches (ProgressStore.java:279, :318): the test gives the rule that sync would have made.
     */
    private static void attribute(int offerId, int level, int seconds, int openDays) {
        long now = System.currentTimeMillis();
        TokenRecordCache.INSTANCE.add(new MatterRecord(offerId, level, 0, seconds, 0, now, now, openDays, false));
    }

    /** Usage access granted (Settings) and the app's foreground time in all, as the device's usage stats hold it. */
    private void played(String pkg, long foregroundMs) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager.reset(); // one entry a package (the framework's aggregation adds into the first)
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 60_000L).setLastTimeStamp(now)
                        .setTotalTimeInForeground(foregroundMs).setLastTimeUsed(now).build());
    }

    /** The board's row of an offer (the board also shows the offers that earlier tests left in the tables). */
    private static View row(RecyclerView board, int offer) {
        List<RewardTask> items = ((Adapter) board.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMaxClaims() == offer) {
                board.scrollToPosition(i);
                frame();
                return board.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + offer);
    }

    @Test
    public void offerListShowsParsedPagesNotInTheOffersTable_emptyStateBefore() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(0);
        RecyclerView list = shownList(activity, 0);
        View root = (View) list.getParent().getParent();
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_img).getVisibility());
        // A pull on the empty list asks for the pages again (fetchPages, the network stop) and spins until the
        // request ends: a failed one stops it.
        SwipeRefreshLayout swipe = root.findViewById(R.id.refresh_warp);
        pull(swipe);
        settle();
        assertTrue(swipe.isRefreshing());
        pageCallback().onFailure(1, "", "", new ReportUploader2(app, ""));
        assertFalse(swipe.isRefreshing());
        // The request as fetchPages would make it (an uploader with the page callback) can't be built: AesCipher's
        // key is a hidden string. It ends as a failure, which stops the spinner as well.
        pull(swipe);
        settle();
        assertTrue(swipe.isRefreshing());
        new ReportUploader2(app, PageListManager.getLogTag()).setUrl("http://localhost/pages").setListener(pageCallback());
        runUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());

        ItemRecordCache.INSTANCE.add(new OfferRecord(12, "12", "", 0L, 0, 0, 0, "12", "12", "12", 1.0, 12L, ""));
        pagesArrive(11, 12, 0);
        settle();
        frame();
        // page 0 has no id and is dropped; 12 is in the offers table already: 11 is offered, worth its price 11
        // times the levels' scales (2 + 3)
        assertEquals(1, list.getChildCount());
        assertEquals("11", text(list.getChildAt(0), R.id.title));
        assertEquals("55", text(list.getChildAt(0), R.id.reward));
        assertEquals(View.GONE, root.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.empty_img).getVisibility());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.img)).getDrawable()); // no icon: the placeholder
    }

    @Test
    public void clickOnAnOfferOpensItsRewardDialog_installStopsAtTheLinksHiddenNetworkCheck() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(0);
        pagesArrive(21);
        RecyclerView list = shownList(activity, 0);
        list.getChildAt(0).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof RewardDialog2 && reward.isShowing());
        reward.findViewById(R.id.btn).performClick();
        settle();
        // MediaItem.saveToCache -> PackageUtils.openStoreOrLink: the install's risk check, then LinkOpener, whose
        // network check is a hidden system service (LinkOpener.java:390): "no network".
        assertFalse(reward.isShowing());
        assertEquals(app.getString(R.string.message_three), ShadowToast.getTextOfLatestToast());

        // On from the point that check would have reached (LinkOpener.run's own callback): the link prefixes are
        // hidden strings, all "", so every link goes straight to a view intent (LinkOpener.java:28-30, checked at :240).
        LinkOpener opener = new LinkOpener(activity, 21, "21", "", "21?offer=21");
        Method openUrl = LinkOpener.class.getDeclaredMethod("openUrl", Context.class, String.class, LinkOpener.Callback2.class);
        openUrl.setAccessible(true);
        Constructor<?> callback = Class.forName("unnamed.LinkOpener$1").getDeclaredConstructor(LinkOpener.class);
        callback.setAccessible(true);
        openUrl.invoke(opener, activity, opener.getUrl(), callback.newInstance(opener));
        settle();
        assertEquals("21?offer=21", shadowOf(app).getNextStartedActivity().getDataString());

        install("21"); // installed: a click goes to the task board
        frame();
        list.getChildAt(0).performClick();
        assertEquals(1, MeaspaainActivity.getPagerFrom(activity).getCurrentItem());
    }

    @Test
    public void boardRowCountsPlayTimeOpensTheAppAndCreditsTheRewardOnceDone() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(0);
        install("31");
        attribute(31, 1, 60, 0);
        played("31", 30_000L);
        pagesArrive(31);
        RecyclerView board = shownList(activity, 1);
        View row = row(board, 31);
        assertEquals("Play 60s to earn", text(row, R.id.subtitle_view));
        assertEquals(500, ((ProgressBar) row.findViewById(R.id.progress_bar)).getProgress());
        assertNotNull(ItemRecordCache.INSTANCE.findById(31)); // the sync put the offer in the offers table

        row.findViewById(R.id.panel_layout).performClick();
        assertEquals(new ComponentName("31", "31.Main"), shadowOf(activity).getNextStartedActivity().getComponent());

        played("31", 90_000L); // back from playing: the board reloads
        controller.pause().resume();
        board = shownList(activity, 1);
        row = row(board, 31);
        assertEquals(app.getString(R.string.status_completed), text(row, R.id.status_view));
        int reward = TokenRecordCache.INSTANCE.findById(31).getReward();
        row.findViewById(R.id.panel_layout).performClick();
        settle();
        // the tokens table gets the reward, noted with the offer, its title and level (the label is a hidden string)
        BaseTask credit = null;
        for (BaseTask record : TokenRepository.INSTANCE.getCachedRecords()) {
            credit = "31_31_1]".equals(record.getText()) ? record : credit;
        }
        assertEquals(reward, credit.getTokens());
        assertEquals("Play 120s to earn", text(row(board, 31), R.id.subtitle_view)); // the next level

        shadowOf(app.getPackageManager()).deletePackage("31"); // uninstalled: the row asks to open it again
        controller.pause().resume();
        row = row(shownList(activity, 1), 31);
        assertEquals(app.getString(R.string.subtitle_not_pinned), text(row, R.id.subtitle_view));
        row.findViewById(R.id.panel_layout).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof RewardDialog9 && again.isShowing());
        again.findViewById(R.id.btn).performClick();
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(again.isShowing());
    }

    @Test
    public void withoutUsageAccessARowAsksForItAndGrantingItCreditsTheBonus() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(0);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT); // not granted, as a device starts
        install("41");
        attribute(41, 1, 60, 0);
        pagesArrive(41);
        ProgressStore.instance.setDebugFlag(false); // its flags share one hidden key: clear it, as a fresh install has it
        View row = row(shownList(activity, 1), 41);
        assertEquals(View.VISIBLE, row.findViewById(R.id.info_view).getVisibility());
        List<Integer> balance = new ArrayList<>();
        ProgressStore.instance.addListener((before, after, ms) -> balance.add(after - before));
        row.findViewById(R.id.panel_layout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof RewardDialog5 && ask.isShowing());
        ask.findViewById(R.id.btn).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        played("41", 0L); // granted in Settings; back in the dialog, which closes
        ask.onWindowFocusChanged(true);
        settle();
        assertFalse(ask.isShowing());
        // No bonus: showing the dialog marked its claim under the hidden key (all of ProgressStore's are "") that the
        // bonus checks as "given" (ProgressStore.java:401). On as if that check had found it not given:
        assertEquals(List.of(), balance);
        ProgressStore.instance.setDebugFlag(false);
        assertTrue(RewardDialog5.tryShow((RewardDialog5) ask, 1));
        assertEquals(List.of(RewardDialog5.Companion.versionOf(RewardDialog5.Companion)), balance);
    }

    @Test
    public void offerRewardDialogStopsAtItsHiddenSwitch_shownItOffersTheTaskAndCloses() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(0);
        install("45");
        attribute(45, 1, 60, 0);
        pagesArrive(45);
        shownList(activity, 1); // the board's onResume asks DialogHelper.showNextDialog for an unplayed task
        // RewardDialog6.tryShow reads its on/off switch from the promo config under a hidden key; that config never
        // arrives (RewardDialog6.java:135), and the task's link is the page's number, no link (:143): no dialog.
        assertNull(DialogHelper.getCurrentDialog());

        RewardTask task = null;
        for (RewardTask each : UsageRanker.INSTANCE.getUsageRecords()) {
            task = each.getMaxClaims() == 45 ? each : task;
        }
        RewardDialog6 dialog = new RewardDialog6(activity, task); // what tryShow shows once both hold
        dialog.show();
        assertTrue(RewardDialog6.isShowingNow());
        // its tokens: the price 45 times the levels' scales (2 + 3)
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tokens)).getText().toString().startsWith("225"));
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing() || RewardDialog6.isShowingNow());
    }

    @Test
    public void delayedBonusRowCountsDownToItsDayThenShowsTheTask() throws Exception {
        MeaspaainActivity activity = openMain();
        levels(2); // level 2 opens two days after the task's day: its bonus waits until tomorrow
        install("51");
        attribute(51, 2, 120, 2);
        played("51", 0L);
        FirstUseClock clock = FirstUseClock.INSTANCE;
        SessionManager.getInstance().getTracker().scheduleSync(System.currentTimeMillis());
        runUntil(clock::isTimeReady);
        pagesArrive(51);
        RecyclerView board = shownList(activity, 1);
        View row = row(board, 51);
        assertEquals(View.GONE, row.findViewById(R.id.taskLy).getVisibility());
        CeaspaountDownTextView countdown = row.findViewById(R.id.tv_tv_delay_waiting_time);
        // GlobalCountdown's ticks (CountdownReportJob) carry its network flag, set by the hidden check
        // (NetworkUtils.java:18): "no network"
        runUntil(() -> app.getString(R.string.message_three).equals(countdown.getText().toString()));
        assertEquals(app.getString(R.string.message_three), countdown.getText().toString());

        // Ticks as they would come with the network up (the view off the live ticks): the time left, then past
        // the day the row turns into the task.
        long tomorrow = 0;
        for (RewardTask each : UsageRanker.INSTANCE.getUsageRecords()) {
            tomorrow = each.getMaxClaims() == 51 ? each.getExpiresAt() : tomorrow;
        }
        GlobalCountdown.INSTANCE.unregister(countdown);
        countdown.onProgress(tomorrow - 3_600_000L, 0L, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(clock.formatDuration(3_600L), countdown.getText().toString());
        long past = tomorrow + 60_000L;
        SessionManager.getInstance().getTracker().scheduleSync(past);
        runUntil(() -> clock.getNowMillis() >= past);
        countdown.onProgress(past, 0L, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(board, 51).findViewById(R.id.taskLy).getVisibility());
    }

    @Test
    public void externalRouteOpensTheTargetAppAndFinishes() throws Exception {
        install("61");
        // Its action and extra name are hidden strings (ReaspaouterActivity.java:19, :21, checked at :28): an
        // intent with the class's own constants reaches it (the manifest can name no filter for the action).
        Intent route = new Intent(app, ReaspaouterActivity.class).setAction(ReaspaouterActivity.ACTION_ROUTE);
        ReaspaouterActivity known = Robolectric.buildActivity(ReaspaouterActivity.class,
                new Intent(route).putExtra(ReaspaouterActivity.EXTRA_TARGET, "61")).create().get();
        assertEquals(new ComponentName("61", "61.Main"), shadowOf(known).getNextStartedActivity().getComponent());
        assertTrue(known.isFinishing());

        ReaspaouterActivity unknown = Robolectric.buildActivity(ReaspaouterActivity.class,
                new Intent(route).putExtra(ReaspaouterActivity.EXTRA_TARGET, "62")).create().get();
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }
}
