package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldeza.reaspaesea.TextFormat;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.rentevex.measpadl.ieaspanner_notification.InnerNotificationManager;

import java.time.Duration;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.RewardModel;
import unnamed.RewardRateStore;
import unnamed.RewardSourceItem;

// The in-app reward banners as the main screen observes them. Nothing in the tree posts reward updates
// (they come with the server's responses): the tests post them to the manager's LiveData.
@RunWith(RobolectricTestRunner.class)
public class InnerBannerTest {

    private static final InnerNotificationManager BANNERS = InnerNotificationManager.INSTANCE;

    private static Pair<RewardSourceItem, RewardSourceItem> steps(boolean positive, boolean shopBonus, double maxStack) {
        return new Pair<>(new RewardSourceItem("2", 0, maxStack, positive, shopBonus, false),
                new RewardSourceItem("3", 500, maxStack, positive, shopBonus, false));
    }

    private static RewardModel multiple(Pair<RewardSourceItem, RewardSourceItem> steps, boolean multiple,
            double shopRate, double levelRate, double stacked) {
        return new RewardModel(steps, multiple, shopRate, levelRate, stacked, 0, 0, 0, 0, 0, 0, 120);
    }

    private static RewardModel doubleCard(double rate) {
        return new RewardModel(null, false, 0, 0, 0, rate, 65, 1.5, 6, 3, 10, 0);
    }

    // The main screen with the rates of earlier updates forgotten and past the banners' minimum interval. The
    // LiveData keep the last update an earlier test posted and would hand it to the new screen's observers: cleared.
    private static ActivityController<MeaspaainActivity> openMain() throws InterruptedException {
        BANNERS.getDoubleCollectionLiveData().setValue(null);
        BANNERS.getMultipleRewardLiveData().setValue(null);
        RewardRateStore.INSTANCE.setLastShopBonusRate(0);
        RewardRateStore.INSTANCE.setLastPlayerLevelRate(0);
        RewardRateStore.INSTANCE.setLastDoubleCardRate(0);
        RewardRateStore.INSTANCE.setStackLimitReached(false);
        ActivityController<MeaspaainActivity> main = NotificationsTest.openMain();
        Thread.sleep(3000);
        return main;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The banner that shows the view with this id, once the queue (on the IO dispatcher, paced by the wall clock)
    // has put it on the decor view; found by what it shows, as other views may come onto the decor view as well.
    private static View banner(ViewGroup decor, int id) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i).findViewById(id) != null) {
                    return decor.getChildAt(i);
                }
            }
            assertTrue("no banner on the decor view", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            idle(100);
        }
    }

    @Test
    public void bothBannersShowOverTheMainScreenOneAfterTheOther_slideInAndGoAfterTwoSeconds() throws Exception {
        ActivityController<MeaspaainActivity> screen = openMain();
        MeaspaainActivity main = screen.get();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        BANNERS.getDoubleCollectionLiveData().setValue(doubleCard(2));
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 9), true, 0, 1.5, 2));

        View collection = banner(decor, R.id.tv_value);
        assertEquals(View.VISIBLE, collection.getVisibility());
        assertEquals(TextFormat.formatAmount(1.5, false, false, 6, null), text(collection, R.id.tv_value));
        assertEquals(TextFormat.formatAmount(6.0, false, false, 6, null), text(collection, R.id.tv_total));
        assertEquals(main.getString(R.string.xng_xe_byrei) + " 3/10", text(collection, R.id.tv_progress));
        assertEquals(10, ((ProgressBar) collection.findViewById(R.id.progress_bar)).getMax());
        idle(2500); // its slide-in ended: two seconds later it slides out
        assertEquals(View.GONE, collection.getVisibility());

        Thread.sleep(3000); // the queue (on the IO dispatcher) keeps its minimum interval before the next banner
        View reward = banner(decor, R.id.tv_summary);
        assertEquals("2", text(reward, R.id.tv_start));
        assertEquals("3", text(reward, R.id.tv_end));
        assertEquals(TextFormat.formatValue(120.0, false, false, 6, null) + "/"
                + TextFormat.formatValue(500.0, false, false, 4, null), text(reward, R.id.tv_summary));
        ProgressBar bar = reward.findViewById(R.id.progress_bar);
        assertEquals(500, bar.getMax());
        assertEquals(120, bar.getProgress());
        idle(2500);
        assertEquals(View.GONE, reward.getVisibility());
        screen.destroy(); // its queue goes with it
    }

    private static String text(View banner, int id) {
        return ((TextView) banner.findViewById(id)).getText().toString();
    }

    // Whether an update is queued shows in the rates it records (only an update let through records them). The
    // main looper stays idle here, so nothing queued is shown yet and no minimum interval starts.
    @Test
    public void updatesAreLetThroughOnlyWhenTheirRatesChange() throws Exception {
        ActivityController<MeaspaainActivity> screen = openMain();
        RewardRateStore store = RewardRateStore.INSTANCE;
        store.setLastShopBonusRate(5);
        store.setStackLimitReached(true);

        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 9), false, 0, 1.5, 2)); // not multiple
        BANNERS.getMultipleRewardLiveData().setValue(multiple(null, true, 0, 1.5, 2)); // no steps
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 9), true, 0, 0, 2)); // no level rate
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 9), true, 0, 1.5, 2)); // stack limit
        assertEquals(0, store.getLastPlayerLevelRate(), 0);
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, true, 9), true, 0, 1.5, 2)); // no shop rate
        assertEquals(0, store.getLastShopBonusRate(), 0); // cleared by the shop-bonus step
        assertEquals(0, store.getLastPlayerLevelRate(), 0);

        // A lowering step lifts the stack limit and goes through; a raising one at its largest stack sets it.
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(false, false, 9), true, 0, 1.5, 2));
        assertFalse(store.isStackLimitReached());
        assertEquals(1.5, store.getLastPlayerLevelRate(), 0);
        assertEquals(2, store.getLastShopBonusRate(), 0);
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 2), true, 0, 1.5, 2)); // same level rate
        assertFalse(store.isStackLimitReached());
        BANNERS.getMultipleRewardLiveData().setValue(multiple(steps(true, false, 2), true, 0, 2.5, 2));
        assertTrue(store.isStackLimitReached());
        assertEquals(2.5, store.getLastPlayerLevelRate(), 0);

        store.setLastDoubleCardRate(4);
        BANNERS.getDoubleCollectionLiveData().setValue(doubleCard(0)); // no double card
        assertEquals(4, store.getLastDoubleCardRate(), 0);
        BANNERS.getDoubleCollectionLiveData().setValue(doubleCard(3));
        assertEquals(3, store.getLastDoubleCardRate(), 0);
        screen.destroy(); // its queue goes with it
    }
}
