package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.DialogManager;
import com.peldeza.reaspaesea.seaspaplash.ProgressController;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;
import unnamed.AppExecutor;
import unnamed.CenteredDialog;
import unnamed.ConfirmDialog;
import unnamed.Item;
import unnamed.ItemAdapter;
import unnamed.ItemListDialog;
import unnamed.LifecycleListener;
import unnamed.LuckyWheelDialog;
import unnamed.MediaItem;
import unnamed.Palette;
import unnamed.Priority;
import unnamed.RemoteFlagManager;
import unnamed.ReportRecord;
import unnamed.RewardDialog10;
import unnamed.RewardDialog2;
import unnamed.RewardDialog3;
import unnamed.RewardDialog4;
import unnamed.RewardDialog8;
import unnamed.RewardDialog;
import unnamed.RewardItem;
import unnamed.RewardViewHolder7;
import unnamed.RewardsListAdapter;
import unnamed.SessionTimer;
import unnamed.UsageRanker;

/** The reward dialogs, the balance and its counter, as the main screen (opened by the splash) meets them. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

    private ActivityController<MeaspaainActivity> main;

    /** The main screen as the splash opens it once its tasks are done (the splash stalls at the hidden network check). */
    private MeaspaainActivity openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().windowFocusChanged(true).get();
        splash.onTaskStart();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        AutoPayTest.awaitRiskCheck();
        main = Robolectric.buildActivity(MeaspaainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle(0);
        return main.get();
    }

    /** Lets the app's worker thread finish what was posted to it, then the main looper. */
    private static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AppExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void closeMain() {
        RemoteFlagManager.INSTANCE.setEnabled(false);
        if (main != null) {
            main.pause().stop().destroy();
        }
        idle(0);
    }

    // With the remote flag off the new-user bonus is credited at the first focus without a dialog, saved as a token
    // record and listed by the points history. Its amount comes from the reward config, whose asset name is hidden
    // (ConfigHolder.java:23): 0. With the flag on the focus's refresh shows the bonus as a dialog: close only closes
    // (the bonus stays due and comes back at the next focus), the claim credits it into the history.
    @Test
    public void firstFocusCreditsTheBonusIntoTheHistory_flagOnTheDialogIsClosedOrClaimed() throws Exception {
        MeaspaainActivity activity = openMain();
        ProgressStore.instance.disableNotify(); // the bonus is due (its flag shares the store's hidden key)
        int records = TokenRepository.INSTANCE.getCachedRecords().size();
        main.windowFocusChanged(true);
        idle(500); // the refresh the main screen runs once it has the focus
        settle();
        assertNull(RewardDialog4.getInstance());
        List<BaseTask> saved = TokenRepository.INSTANCE.getCachedRecords();
        assertTrue(saved.size() > records);
        assertEquals(UsageRanker.INSTANCE.getMaxCount(), saved.get(records).getTokens());

        // the points history, as the debug panel's button opens it (the panel needs the debug setting, a hidden key)
        ItemListDialog history = new ItemListDialog(activity);
        history.show();
        history.onWindowFocusChanged(true);
        settle();
        RecyclerView list = history.findViewById(R.id.rv);
        assertEquals(saved.size(), list.getAdapter().getItemCount());
        history.findViewById(R.id.back).performClick();
        assertFalse(history.isShowing());

        ProgressStore.instance.disableNotify();
        RemoteFlagManager.INSTANCE.setEnabled(true);
        main.windowFocusChanged(false).windowFocusChanged(true);
        idle(1000);
        RewardDialog4 bonus = RewardDialog4.getInstance();
        assertTrue(bonus.isShowing());
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.reward).getVisibility());
        bonus.findViewById(R.id.close).performClick();
        assertFalse(bonus.isShowing());
        main.windowFocusChanged(false).windowFocusChanged(true);
        idle(1000);
        assertTrue(RewardDialog4.getInstance() != bonus && RewardDialog4.getInstance().isShowing());
        RewardDialog4.getInstance().findViewById(androidx.coordinatorlayout.R.id.bottom).performClick();
        assertNull(RewardDialog4.getInstance());
        settle();
        List<BaseTask> credited = TokenRepository.INSTANCE.getCachedRecords();
        assertEquals(saved.size() + 1, credited.size());
        assertEquals(UsageRanker.INSTANCE.getMaxCount(), credited.get(saved.size()).getTokens());
    }

    // The counter in the top bar follows the balance: each credit or spend animates it to the new total (flag off its
    // text format is a hidden string, RewardCounterView.java:92: it shows nothing). Spending needs a positive amount
    // within the balance; a change of the balance tells the cash-out session (extendSession), unless it comes from
    // source 1. A click on the counter opens the withdraw tab.
    @Test
    public void counterFollowsTheBalance_spendingNeedsEnoughPoints() throws Exception {
        MeaspaainActivity activity = openMain();
        TextView counter = activity.findViewById(R.id.text);
        assertEquals("", counter.getText().toString());
        RemoteFlagManager.INSTANCE.setEnabled(true);
        idle(0);
        ProgressStore store = ProgressStore.instance;
        int[] sessionChanges = {0};
        LifecycleListener session = new LifecycleListener() {
            @Override public void onStarted() { sessionChanges[0]++; }
            @Override public void onStopped() { }
        };
        SessionTimer.instance.addListener(session);
        int total = store.getTotalScore();
        store.recordSessionProgress(120, 0, 300L);
        idle(200);
        assertFalse(counter.getText().toString().startsWith(NumberFormatKt.formatRaw(total + 120)));
        idle(1500);
        assertTrue(counter.getText().toString().startsWith(NumberFormatKt.formatRaw(total + 120)));
        assertEquals(1, sessionChanges[0]);

        assertFalse(store.hasEnoughPoints(0));
        assertTrue(store.hasEnoughPoints(total + 120));
        assertFalse(store.spendPoints(total + 121, 0));
        assertFalse(store.spendPoints(0, 0));
        assertTrue(store.spendPoints(20, 1));
        assertEquals(total + 100, store.getTotalScore());
        assertEquals(1, sessionChanges[0]);
        idle(1500);
        assertTrue(counter.getText().toString().startsWith(NumberFormatKt.formatRaw(total + 100)));
        SessionTimer.instance.removeListener(session);

        counter.performClick();
        assertEquals(2, MeaspaainActivity.getPagerFrom(activity).getCurrentItem());
    }

    // The lucky wheel's prize (RewardDialog10). The wheel's slots come from the reward config (hidden asset name,
    // ConfigHolder.java:23), so no draw lands; the test opens the prize dialog as the wheel's result does. Coins: OK
    // flies coins from the prize to the counter (ConfettiBurst over the wheel's window) and refreshes the wheel;
    // cash: OK goes to withdraw; no prize closes at once.
    @Test
    public void wheelPrizeFliesCoinsToTheCounter_cashGoesToWithdraw() throws Exception {
        MeaspaainActivity activity = openMain();
        RemoteFlagManager.INSTANCE.setEnabled(true);
        idle(0);
        LuckyWheelDialog.Companion.showIfNeeded(activity); // as the auto-pay helper opens it
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel instanceof LuckyWheelDialog && wheel.isShowing());
        List<String> heard = new ArrayList<>();
        RewardDialog10.ResultListener listener = new RewardDialog10.ResultListener() {
            @Override public void onConfirmed() { heard.add("confirmed"); }
            @Override public void onDismissed() { heard.add("dismissed"); }
        };
        RewardDialog10 coins = new RewardDialog10(wheel, activity, new Item(2, "50"), listener);
        coins.show();
        assertEquals(View.VISIBLE, coins.findViewById(R.id.content2).getVisibility());
        assertEquals(View.GONE, coins.findViewById(R.id.content1).getVisibility());
        assertEquals("50", ((TextView) coins.findViewById(R.id.tv_reward2)).getText().toString());
        ViewGroup wheelWindow = (ViewGroup) wheel.getWindow().getDecorView();
        int layers = wheelWindow.getChildCount();
        coins.findViewById(R.id.btn_ok).performClick();
        assertFalse(coins.isShowing());
        assertEquals(List.of("confirmed"), heard);
        assertEquals(layers + 1, wheelWindow.getChildCount());
        for (int i = 0; i < 100 && wheelWindow.getChildCount() > layers; i++) {
            idle(100);
        }
        assertEquals(layers, wheelWindow.getChildCount());

        RewardDialog10 cash = new RewardDialog10(wheel, activity, new Item(1, "0.10"), listener);
        cash.show();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.btn_later).getVisibility());
        assertEquals("0.10", ((TextView) cash.findViewById(R.id.tv_reward1)).getText().toString());
        assertEquals(activity.getString(R.string.tsg_jd_fdxgh), ((TextView) cash.findViewById(R.id.btn_ok)).getText().toString());
        cash.findViewById(R.id.btn_ok).performClick();
        assertEquals(List.of("confirmed", "dismissed"), heard);
        assertFalse(cash.isShowing());

        RewardDialog10 none = new RewardDialog10(wheel, activity, null, listener);
        none.show();
        idle(200);
        assertFalse(none.isShowing());
    }

    // An offer's media reward (RewardDialog2), opened as an offer row does (ReportRecord.show): its claim sends the
    // click beacon to the offer's tracking address (here the stand-in backend); an installed offer's row switches
    // to the offers tab instead.
    @Test
    public void mediaRewardClaimSendsTheClickBeacon_installedOfferOpensItsTab() throws Exception {
        MeaspaainActivity activity = openMain();
        MediaItem offer = new MediaItem(7);
        offer.setKey("com.example.offer");
        try (BackendServer server = BackendServer.start()) {
            offer.setAliases(List.of(server.url("/cm/7")));
            new ReportRecord(ItemAdapter.Category.DEFAULT, offer, 0, "r1").show(activity, false);
            Dialog reward = ShadowDialog.getLatestDialog();
            assertTrue(reward instanceof RewardDialog2 && RewardDialog2.isShown());
            reward.findViewById(R.id.btn).performClick();
            assertFalse(reward.isShowing() || RewardDialog2.isShown());
            BackendServer.Received beacon = server.take(10);
            assertEquals("GET /cm/7", beacon.method + " " + beacon.path);
        }
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.offer";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        new ReportRecord(ItemAdapter.Category.DEFAULT, offer, 0, "r2").show(activity, false);
        assertEquals(1, MeaspaainActivity.getPagerFrom(activity).getCurrentItem());
    }

    // The rate dialog (RewardDialog3). The board shows it once the config allows it (its config key is hidden,
    // RewardDialog3.java:384: tryShow declines); the test opens it as the debug panel does. One to four stars offer a
    // share, whose text comes from an asset under a hidden name (PromoManager.java:97): none; five stars the store page.
    // The stars answer once; the close button comes after 5 s.
    @Test
    public void rateDialogOffersShareBelowFiveStarsAndTheStoreAtFive() throws Exception {
        MeaspaainActivity activity = openMain();
        assertFalse(RewardDialog3.Companion.tryShow(activity, 1));
        RewardDialog3 rate = new RewardDialog3(activity, 1);
        rate.show();
        TextView message = rate.findViewById(R.id.tv_msg);
        TextView claim = rate.findViewById(R.id.btn);
        assertEquals(activity.getString(R.string.sfs_xn_fsdpl), message.getText().toString());
        assertEquals(View.INVISIBLE, rate.findViewById(R.id.close).getVisibility());
        idle(5100);
        assertEquals(View.VISIBLE, rate.findViewById(R.id.close).getVisibility());
        rate.findViewById(R.id.star3).performClick();
        assertTrue(rate.findViewById(R.id.star3).isSelected());
        assertFalse(rate.findViewById(R.id.star4).isSelected());
        assertEquals(activity.getString(R.string.tsc_cd_tljli), message.getText().toString());
        assertEquals(activity.getString(R.string.iot_ig_slzzr), claim.getText().toString());
        assertEquals(View.VISIBLE, claim.getVisibility());
        rate.findViewById(R.id.star5).performClick();
        assertFalse(rate.findViewById(R.id.star5).isSelected());
        claim.performClick(); // no share text (its asset's name is hidden): nothing to share, the dialog closes
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(rate.isShowing());

        RewardDialog3 five = new RewardDialog3(activity, 1);
        five.show();
        five.findViewById(R.id.star5).performClick();
        assertEquals(activity.getString(R.string.blp_hm_hjqhr), ((TextView) five.findViewById(R.id.tv_msg)).getText().toString());
        TextView store = five.findViewById(R.id.btn);
        assertEquals(activity.getString(R.string.dqd_sb_gveyu), store.getText().toString());
        store.performClick();
        assertFalse(five.isShowing());
        assertTrue(ProgressStore.instance.isIntroShown());
    }

    // A cash-out row's details (RewardDialog8), from the row's check button as the withdraw list binds it: the count
    // line for this row type; one dialog at a time; its button closes it.
    @Test
    public void cashOutRowCheckShowsItsDetailsOnce() throws Exception {
        MeaspaainActivity activity = openMain();
        RewardItem item = new RewardItem();
        item.setLocked(true);
        item.setLayout(Priority.factory.getHigh());
        item.setPalette(Palette.Companion.getCount());
        item.setFlags(3);
        RewardsListAdapter adapter = new RewardsListAdapter();
        adapter.submitItems(List.of(item));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RewardViewHolder7 row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btn_check).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof RewardDialog8 && details.isShowing());
        TextView count = details.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, ((View) count.getParent()).getVisibility());
        assertEquals(activity.getString(R.string.pwt_nh_nybdi, 3), count.getText().toString());
        row.itemView.findViewById(R.id.btn_check).performClick();
        assertEquals(details, ShadowDialog.getLatestDialog());
        details.findViewById(R.id.btn).performClick();
        assertFalse(details.isShowing() || RewardDialog8.Companion.isShowing());
    }

    // The withdrawal tip (ConfirmDialog): the main screen asks for it when the cash-out session starts; with an item
    // ready to cash out it stops at the promo config, whose key is hidden (WithdrawalTipDialogHelper.java:184).
    // The dialog as the helper then builds it: OK runs the positive listener, Later and the close button the negative.
    @Test
    public void withdrawalTipStopsAtTheHiddenConfig_tipButtonsAnswer() throws Exception {
        MeaspaainActivity activity = openMain();
        RewardItem ready = new RewardItem();
        ready.setPhase(-1);
        ready.setWeight(2.5);
        SessionTimer.instance.getSessionItems().add(ready);
        SessionTimer.startSessionDefaults(SessionTimer.instance, 0, 1, null);
        idle(1000);
        SessionTimer.instance.getSessionItems().remove(ready);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        List<Integer> answers = new ArrayList<>();
        ConfirmDialog tip = new ConfirmDialog(activity, "title", "message", "2.50")
                .setPositiveButton((dialog, which) -> answers.add(which))
                .setNegativeButton((dialog, which) -> answers.add(which));
        tip.show();
        assertEquals("2.50", ((TextView) tip.findViewById(R.id.tv_reward1)).getText().toString());
        assertEquals("message", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
        tip.findViewById(R.id.btn_ok).performClick();
        tip.findViewById(R.id.btn_later).performClick();
        tip.findViewById(R.id.btn_close).performClick();
        assertEquals(List.of(-1, -2, -2), answers);
    }

    // The splash's dialogs. On a first launch the splash waits for the offer pages (DialogManager over its progress
    // dialog); whether it sees a first launch depends on which flag last wrote the store's shared hidden key, so the
    // test builds the two as the splash does then. The page fetch stops at the hidden network check
    // (PageListManager.java:177); when a fetch ends the "could not load" dialog (RewardDialog, DialogManager's
    // ConsentDialog) shows, and its button closes it and fetches again. The risk notice (CenteredDialog), which the
    // register check shows when its option (promo config, hidden key) asks for the risk SDK's verdict and that
    // verdict passes (it comes from the risk server, whose address is hidden: it never does here), holds the screen.
    @Test
    public void splashRetryDialogRetries_riskNoticeHoldsTheScreen() {
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class).setup().get();
        DialogManager pages = new DialogManager(splash, new ProgressController(splash));
        pages.onFinished();
        idle(0);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry instanceof RewardDialog && retry.isShowing());
        retry.findViewById(R.id.btn).performClick();
        assertFalse(retry.isShowing());

        CenteredDialog notice = new CenteredDialog(splash);
        notice.show();
        notice.onBackPressed();
        assertTrue(notice.isShowing());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.progress_bar).getVisibility());
    }
}
