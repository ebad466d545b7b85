package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.time.Duration;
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

import unnamed.AppExecutor;
import unnamed.ItemListDialog;
import unnamed.LifecycleListener;
import unnamed.RemoteFlagManager;
import unnamed.RewardDialog4;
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
    public void flagOff() {
        RemoteFlagManager.INSTANCE.setEnabled(false);
        idle(0);
    }

    // With the remote flag off the new-user bonus is credited at the first focus without a dialog, saved as a token
    // record and listed by the points history. Its amount comes from the reward config, whose asset name is hidden
    // (ConfigHolder.java:22): 0. With the flag on the bonus dialog's text colour is a hidden string
    // (RewardDialog4.java:270): the refresh stops there.
    @Test
    public void firstFocusCreditsTheBonusIntoTheHistory_flagOnStopsAtTheHiddenColour() throws Exception {
        MeaspaainActivity activity = openMain();
        ProgressStore.instance.disableNotify();
        int records = TokenRepository.INSTANCE.getCachedRecords().size();
        main.windowFocusChanged(true);
        idle(500); // the refresh the main screen runs once it has the focus
        settle();
        assertNull(RewardDialog4.getInstance());
        List<BaseTask> saved = TokenRepository.INSTANCE.getCachedRecords();
        assertTrue(saved.size() > records);
        assertEquals(UsageRanker.INSTANCE.getMaxCount(), saved.get(records).getTokens());

        ItemListDialog history = new ItemListDialog(activity); // as the debug panel's button opens it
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
        assertThrows(StringIndexOutOfBoundsException.class, () -> idle(1000));
    }

    // The counter in the top bar follows the balance: each credit or spend animates it to the new total (flag off its
    // text format is a hidden string, RewardCounterView.java:93: it shows nothing). Spending needs a positive amount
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
}
