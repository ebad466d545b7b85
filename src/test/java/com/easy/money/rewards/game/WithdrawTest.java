package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DefaultCurrency;
import unnamed.FeedFragment;
import unnamed.FirstUseClock;
import unnamed.Level;
import unnamed.MmkvSettings;
import unnamed.Palette;
import unnamed.Primary;
import unnamed.Priority;
import unnamed.ProgressDialog;
import unnamed.RdmRecord;
import unnamed.RewardItem;
import unnamed.RiskChecker;
import unnamed.SessionManager;
import unnamed.SessionTimer;
import unnamed.StatusCode;
import unnamed.StatusCode2;
import unnamed.ItemPickerDialog;
import unnamed.StrategyManager;

/**
 * The withdraw tab (third tab of the main screen) as a user meets it: the cash-out list, the withdraw dialog (pay
 * method and account form), the risk check of the risk-control SDK and the payout request with its record. The
 * tall screen leaves the pager room below the tab list. The server's time, once known, stays known in this JVM:
 * the tests run by name, so the one that meets a withdraw without it comes before those that hand it over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WithdrawTest {

    private MeaspaainActivity main;

    /** The main screen as the splash opens it (the splash goes on from its no-network stop, as SplashFlowTest). */
    @Before
    public void openMain() throws Exception {
        SessionTimer.INSTANCE.getSessionItems().clear();
        Application app = RuntimeEnvironment.getApplication();
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().windowFocusChanged(true).get();
        splash.onTaskStart();
        runUntil(splash::isFinishing);
        AutoPayTest.awaitRiskCheck();
        main = Robolectric.buildActivity(MeaspaainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static RewardItem item(int level, double amount) {
        RewardItem item = new RewardItem();
        item.setLevel(level);
        item.setWeight(amount);
        item.setSpeed(1);
        item.setEnabled(true);
        return item;
    }

    /** The cash-out items as their loader would put them (its source is not in the tree), then the tab. */
    private RecyclerView openTab(RewardItem... items) throws InterruptedException {
        SessionTimer.INSTANCE.getSessionItems().addAll(List.of(items));
        main.switchToThirdTab();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof FeedFragment) {
                list = page.requireView().findViewById(R.id.rv);
            }
        }
        RecyclerView shown = list;
        runUntil(() -> shown.getChildCount() > 1);
        return shown;
    }

    /** What the config answer hands over (its address is a hidden string): the server's time. */
    private static void serverTime() throws InterruptedException {
        SessionManager.getInstance().getTracker().scheduleSync(System.currentTimeMillis());
        runUntil(FirstUseClock.INSTANCE::isTimeReady);
    }

    /** The withdraw button of a row; the dialog it opened, if any. */
    private static Dialog withdraw(RecyclerView list, int row) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        Thread.sleep(600); // a row takes one click per half second
        list.getChildAt(row).findViewById(R.id.btn_rdm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == before ? null : latest;
    }

    private static void confirm(Dialog dialog, String account) {
        ((EditText) dialog.findViewById(R.id.input_edit_name)).setText(account);
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RdmRecord record(int redeemId) {
        for (RdmRecord record : MmkvSettings.instance.getItems()) {
            if (record.getRedeemId() == redeemId) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void cashOutListShowsTheItems_aLockedOneWithItsProgress() throws Exception {
        RewardItem locked = item(3, 30);
        locked.setLocked(true);
        locked.setLayout(Priority.factory.getHigh());
        locked.setPalette(Palette.Companion.getWarm());
        locked.setStyle(StatusCode.Companion.getOne());
        locked.setPhase(7);
        locked.setMode(3);
        RewardItem counted = second(4);
        counted.setStyle(StatusCode.Companion.getOne());
        counted.setPhase(7);
        counted.setMode(3);
        RecyclerView list = openTab(locked, item(1, 5), item(2, 10), counted);

        assertEquals(5, list.getAdapter().getItemCount()); // and the footer
        assertEquals("3/7", ((TextView) list.getChildAt(0).findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(main.getString(R.string.lmx_av_ytnxb, "4"), ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(".5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_reward)).getText().toString());
        // a second-zone row of the first progress style says how much is left
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView left = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_right_msg);
        assertEquals(main.getString(R.string.remaining_phase_format, "4"), left.getText().toString());
        // an amount converted to its last unit: 0.2002 at the rate 5 is 1.001 (as a double, 1001 a hair short)
        assertEquals(1.001, new DefaultCurrency().convertFromBase(0.2002), 0.0);
    }

    @Test
    public void firstZoneWithdrawNeedsServerTimeAndAnOpenItem_theFormRefusesAnEmptyAccount_thePayoutIsRecordedAndSent() throws Exception {
        RewardItem held = item(4, 10);
        held.setBorder(Level.Factory.getEight());
        RecyclerView list = openTab(item(1, 5), held);

        assertNull(withdraw(list, 0));
        assertEquals(main.getString(R.string.message_three), ShadowToast.getTextOfLatestToast());
        serverTime();
        assertNull(withdraw(list, 1));
        assertEquals(main.getString(R.string.message_common) + " " + main.getString(R.string.message_suffix), ShadowToast.getTextOfLatestToast());

        Dialog dialog = withdraw(list, 0);
        RecyclerView cards = dialog.findViewById(R.id.rv_cards);
        assertEquals(SessionTimer.INSTANCE.listCards(1, false).size(), cards.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rv_form)).getAdapter().getItemCount());
        confirm(dialog, "");
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.mez_qt_jnanw, main.getString(R.string.zbd_so_ouvxz)), ShadowToast.getTextOfLatestToast());

        confirm(dialog, "12345");
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.kbz_qt_ldqoq), ShadowToast.getTextOfLatestToast());
        // the record is sent at once; the request stops at ApiClient's cipher (a hidden string): failed, code -1
        runUntil(() -> record(1) != null && record(1).getState() == 4);
        assertEquals("12345", record(1).getAccountA());
        assertEquals(-1, record(1).getFailureReason());
        // a payout of it still waiting for its time (as a risk warning delays it) holds the item
        ItemPickerDialog.Companion.startPayment(SessionTimer.INSTANCE.getSessionItems().get(0), "", null, 1_800_000L);
        assertNull(withdraw(list, 0));
    }

    @Test
    public void secondZoneWithdrawIsRiskChecked_withoutALevelTheUserIsToldToRetry() throws Exception {
        RecyclerView list = openTab(second(7));
        serverTime();
        Thread.sleep(1500); // the splash's register and login jobs (IO threads) end first
        assertEquals(Primary.RiskLevelCompanion.getDefault(), RiskChecker.INSTANCE.getRiskLevel());

        confirm(withdraw(list, 0), "12345");
        // the server's answer can't come (its address is a hidden string): no level, no payout
        runUntil(() -> main.getString(R.string.soy_jg_kqbmc).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.soy_jg_kqbmc), ShadowToast.getTextOfLatestToast());
        assertNull(record(7));
        // a progress dialog stood while the SDK checked
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
    }

    /** The risk check as the withdraw asks for it: [progress shown, progress hidden, then retry or pay(delayed)]. */
    private static List<String> check() throws InterruptedException {
        List<String> steps = new CopyOnWriteArrayList<>();
        RiskChecker.INSTANCE.checkRiskWithdraw(20f, "12345", shown -> step(steps, "progress " + shown),
                () -> step(steps, "retry"), delayed -> step(steps, "pay " + delayed));
        runUntil(() -> steps.size() == 3);
        return steps;
    }

    private static Unit step(List<String> steps, String step) {
        steps.add(step);
        return Unit.INSTANCE;
    }

    @Test
    public void riskLevelTheSdkKeptDecides_warnOrHighDelaysThePayout_blockRefusesIt_andALevelOnlyRises() throws Exception {
        Thread.sleep(1500); // the splash's register and login jobs (IO threads) end first
        assertFalse(StrategyManager.getNetworkAvailable().get()); // the SDK's net-state job at init: no network (hidden service)
        StrategyManager sdk = StrategyManager.instance;
        Primary.PrimaryCompanion levels = Primary.PrimaryCompanion;
        // levels the SDK kept from earlier answers (as its login job stores them)
        StrategyManager.applyState(sdk, levels.warnLevel());
        assertEquals(List.of("progress true", "progress false", "pay true"), check());
        StrategyManager.applyState(sdk, levels.highLevel());
        assertEquals(List.of("progress true", "progress false", "pay true"), check());
        StrategyManager.applyState(sdk, levels.passLevel());
        assertEquals(List.of("progress true", "progress false", "retry"), check());
        StrategyManager.applyState(sdk, levels.warnLevel());
        assertEquals(levels.passLevel(), RiskChecker.INSTANCE.getRiskLevel());
    }

    private static RewardItem second(int level) {
        RewardItem item = item(level, 20);
        item.setZone(StatusCode2.COMPANION.getSecond());
        item.setPalette(Palette.Companion.getWarm());
        return item;
    }
}
