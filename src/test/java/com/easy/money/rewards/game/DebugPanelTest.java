package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.AppDb;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppExecutor;
import unnamed.FirstUseClock;
import unnamed.Logger;
import unnamed.RemoteFlagManager;
import unnamed.RewardsDialog;

/** The debug panel (RewardsDialog) as a tester meets it: the main screen's title opens it in debug mode. */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    @After
    public void restore() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof RewardsDialog) {
            latest.dismiss(); // one panel at a time, app-wide: a test leaves none open
        }
        debugMode(false);
        FirstUseClock.INSTANCE.setFirstUse(0L);
        if (RemoteFlagManager.INSTANCE.isEnabled()) {
            RemoteFlagManager.INSTANCE.setEnabled(false);
        }
    }

    // Debug mode comes from marker files in the OBB folder, but their names and ObbSettings' name checks are
    // hidden strings: the scan skips every file (ObbSettings.java:95). The tests set what Logger reads from it.
    private static void debugMode(boolean on) {
        ReflectionHelpers.setStaticField(Logger.class, "enabled", on);
    }

    /** The main screen as the splash opens it (from where its hidden network check would have let it go on). */
    private static MeaspaainActivity openMain(boolean debug) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();
        debugMode(debug);
        splash.onTaskStart();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MeaspaainActivity.class, main).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Dialog openPanel(MeaspaainActivity main) {
        main.findViewById(R.id.tv_title).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * FirstUseClock's time less the device's. With no server time (none comes here) the clock is the device's time
     * plus what the clock rows add: this is what they move, however much time the clicks take on a busy machine.
     */
    private static long clockOffset() {
        return FirstUseClock.INSTANCE.getNowMillis() - System.currentTimeMillis();
    }

    /** A panel button by its place: row = child of the panel's list, in RewardsDialog.buildItems' order (labels are hidden). */
    private static void click(Dialog panel, int row, int column) {
        ViewGroup list = panel.findViewById(R.id.v_list);
        ((ViewGroup) list.getChildAt(row)).getChildAt(column).performClick();
        idle(0);
    }

    @Test
    public void debugModeTitleClickOpensOnePanel_closeDismisses_clickOpensNoneOnceModeIsOff() throws Exception {
        MeaspaainActivity main = openMain(true);
        View title = main.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        Dialog panel = openPanel(main);
        assertTrue(panel instanceof RewardsDialog && panel.isShowing());
        assertEquals(57, ((ViewGroup) panel.findViewById(R.id.v_list)).getChildCount());
        assertSame(panel, openPanel(main));

        panel.findViewById(R.id.close).performClick();
        assertFalse(panel.isShowing() || RewardsDialog.Companion.isShowing());
        Dialog again = openPanel(main);
        assertTrue(again != panel && again.isShowing());
        again.dismiss();

        debugMode(false);
        assertSame(again, openPanel(main));
        assertFalse(again.isShowing());
    }

    @Test
    public void withoutDebugModeTheTitleIsHiddenAndItsClickOpensNothing() throws Exception {
        MeaspaainActivity main = openMain(false);
        Dialog before = ShadowDialog.getLatestDialog();
        View title = main.findViewById(R.id.tv_title);
        assertEquals(View.GONE, title.getVisibility());
        assertFalse(title.performClick());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void clockRowsMoveFirstUseClockByTheirAmount_clearTakesItBack() throws Exception {
        Dialog panel = openPanel(openMain(true));
        long start = clockOffset();
        click(panel, 5, 2); // a day on
        assertEquals(start + DAY, clockOffset(), 1_000);
        click(panel, 5, 3); // an hour on
        assertEquals(start + DAY + HOUR, clockOffset(), 1_000);
        click(panel, 5, 1); // clear
        assertEquals(start, clockOffset(), 1_000);
    }

    @Test
    public void pointRowsRaiseTheBalanceTheCounterShowsAndKeepTokenRecords_zeroRowClearsIt() throws Exception {
        MeaspaainActivity main = openMain(true);
        Dialog panel = openPanel(main);
        TextView balance = main.findViewById(R.id.tokens_layout).findViewById(R.id.text);
        // Without the remote config the counter's text is a hidden format (empty); the panel's first flag row sets it.
        click(panel, 14, 0);
        int before = ProgressStore.instance.getTotalScore();
        click(panel, 26, 1); // +100
        idle(2_000); // the counter's count-up
        assertEquals(before + 100, ProgressStore.instance.getTotalScore());
        assertTrue(balance.getText().toString().startsWith(NumberFormatKt.formatRaw(before + 100)));
        click(panel, 27, 2); // minus the whole balance
        idle(2_000);
        assertEquals(0, ProgressStore.instance.getTotalScore());
        assertTrue(balance.getText().toString().startsWith("0"));

        // Each grant is kept as a token record (on the worker, after the grants' own inserts); then they go,
        // since the in-memory database outlives the test.
        List<BaseTask> records = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        AppExecutor.execute(() -> {
            AppDb db = AppDb.Companion.getDatabase(RuntimeEnvironment.getApplication());
            records.addAll(db.thirdDao().getAll());
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tokens_record");
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        BaseTask plus = records.get(records.size() - 2), minus = records.get(records.size() - 1);
        assertEquals(100, plus.getTokens());
        assertEquals(before + 100, plus.getAmount());
        assertEquals(-(before + 100), minus.getTokens());
        assertEquals(0, minus.getAmount());
    }
}
