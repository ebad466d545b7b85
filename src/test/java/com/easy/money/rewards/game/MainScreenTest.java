package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeza.reaspaesea.ActivityTracker;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;
import com.peldeza.reaspaesea.beaspaanner.ForegroundTracker;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.measpaain.PackageWatcherFragment;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.weaspaeb.WeaspaebViewActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.BackendServer;
import unnamed.ConfigHolder;
import unnamed.EventEntry;
import unnamed.HomeFragment;
import unnamed.MediaItem;
import unnamed.PageListManager;
import unnamed.Priority;
import unnamed.RemoteFlagManager;
import unnamed.RewardItem;
import unnamed.SessionTimer;
import unnamed.StatusCode2;

/** The main screen as the splash opens it: tabs, drawer, status line, banner, package watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * The splash up to the main screen. The splash stalls at its hidden network check
     * (NetworkUtils.java:18); onTaskStart is what its scheduler calls once that check is done.
     */
    static ActivityController<MeaspaainActivity> openMain() throws InterruptedException {
        return toMain(splash());
    }

    static SeaspatartActivity splash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();
    }

    static ActivityController<MeaspaainActivity> toMain(SeaspatartActivity splash) throws InterruptedException {
        splash.onTaskStart();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent main = shadowOf(splash).getNextStartedActivity();
        ActivityController<MeaspaainActivity> controller =
                Robolectric.buildActivity(MeaspaainActivity.class, main).setup().windowFocusChanged(true);
        frames(controller.get(), 1000);
        return controller;
    }

    /** Lets time pass with frames drawn (Robolectric's window draws none, and animations run from draws). */
    static void frames(MeaspaainActivity activity, int millis) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int t = 0; t < millis; t += 50) {
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** What the tests put in the app's singletons goes (the store id and keys are hidden strings: ""). */
    @After
    public void reset() {
        ConfigHolder.instance.getConfig().getEntries().clear();
        SessionTimer.INSTANCE.getSessionItems().clear();
        RemoteFlagManager.INSTANCE.setEnabled(false);
        MMKV.mmkvWithID("").remove("");
    }

    private static View tab(MeaspaainActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.tab_layout)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean selected(MeaspaainActivity activity, int position) {
        return tab(activity, position).findViewById(R.id.icon_select).getVisibility() == View.VISIBLE
                && tab(activity, position).findViewById(R.id.ivCircle).getVisibility() == View.VISIBLE;
    }

    @Test
    public void threeTabsAcrossTheWindow_clickSwipeAndSwitchesSelectThePage_lifecycleRunsAsWritten() throws Exception {
        ActivityController<MeaspaainActivity> controller = openMain();
        MeaspaainActivity main = controller.get();
        ViewPager2 pager = main.findViewById(R.id.view_page);
        RecyclerView tabs = main.findViewById(R.id.tab_layout);
        int width = main.getWindow().getDecorView().getWidth();
        assertEquals(width, pager.getWidth());
        assertTrue(pager.getHeight() > main.getWindow().getDecorView().getHeight() / 2);
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(Math.abs(tabs.getChildAt(i).getWidth() - width / 3) <= 1);
            assertEquals(tabs.getChildAt(i).getTop(), tabs.getChildAt(0).getTop());
        }
        assertEquals(0, pager.getCurrentItem());
        assertTrue(selected(main, 0));

        tab(main, 2).performClick();
        frames(main, 500);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(selected(main, 2) && !selected(main, 0));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rdm_tab_guide).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());

        pager.beginFakeDrag(); // a swipe to the right, back to the middle page
        pager.fakeDragBy(width * 0.6f);
        pager.endFakeDrag();
        frames(main, 800);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(main, 1) && !selected(main, 2));

        main.switchToHomeTab();
        assertEquals(0, pager.getCurrentItem());
        main.switchToThirdTab();
        assertEquals(2, pager.getCurrentItem());
        MeaspaainActivity.Companion.setResumeFlag(true); // another screen asks for the tab on return
        controller.pause().resume();
        assertEquals(1, pager.getCurrentItem());
        main.switchToHomeTab();
        controller.pause().resume(); // the request is used once
        assertEquals(0, pager.getCurrentItem());
        controller.newIntent(new Intent(main, MeaspaainActivity.class)).windowFocusChanged(false).windowFocusChanged(true);
        frames(main, 1500);
        assertFalse(main.isFinishing());
        // Paused and resumed without a stop (a translucent screen over it), as Android tells the app's tracker (it
        // hears the first test's application only): it holds the screen once, and lets it go at its stop.
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        tracker.onActivityResumed(main);
        tracker.onActivityPaused(main);
        tracker.onActivityResumed(main);
        assertEquals(1, Collections.frequency(tracker.getResumedActivities(), main));
        tracker.onActivityPaused(main);
        tracker.onActivityStopped(main);
        assertFalse(tracker.getResumedActivities().contains(main));
        // Destroyed, the screen's points counter no longer follows the remote flag (or the points).
        TextView points = MeaspaainActivity.getBindingOf(main).content.tokens.text;
        controller.pause().stop().destroy();
        CharSequence shown = points.getText();
        RemoteFlagManager.INSTANCE.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown.toString(), points.getText().toString());
    }

    @Test
    public void settingsOpensTheDrawer_eachRowDoesItsJobAndCloses_backMovesTheTaskBack() throws Exception {
        MeaspaainActivity main = openMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        View panel = main.findViewById(R.id.nav_view);
        for (int row : new int[]{R.id.flContact, R.id.flPrivacy, R.id.flTerm}) {
            main.findViewById(R.id.iv_setting).performClick();
            frames(main, 600);
            assertTrue(drawer.isDrawerOpen(panel));
            main.findViewById(row).performClick();
            frames(main, 600);
            assertFalse(drawer.isDrawerVisible(panel));
        }
        // contact: the share text comes from the hidden-name asset (none here), so nothing is sent;
        // privacy and terms: the web view opens with that config's links (none: it closes at once)
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WeaspaebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(WeaspaebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    /** One refresh of the session, as a balance change or a restart sends it. */
    private static void tick() {
        SessionTimer.startSessionDefaults(SessionTimer.INSTANCE, 0, 1, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sessionFromTheConfigRunsTheStatusLine_onSixRefreshesOffTwentyTwo_hintOnTheThirdTab_itemOnShowShowsTheHintArea() throws Exception {
        // In a run the config comes from an asset and the remote config, both under hidden names
        // (ConfigHolder.java:23, :44), and the flag with the remote config: here they are as those
        // would have left them, with the guide done.
        SeaspatartActivity splash = splash();
        ConfigHolder.instance.getConfig().getEntries().add(new EventEntry(7, StatusCode2.COMPANION.getFirst(),
                1, 20.0, 0.0, 0, 0, 0, 0, 0, 0L, ""));
        RemoteFlagManager.INSTANCE.setEnabled(true);
        ProgressStore.instance.setDailyChecked();
        assertTrue(SessionTimer.INSTANCE.hasSession());
        List<RewardItem> items = SessionTimer.INSTANCE.getSessionItems();
        assertEquals(7, items.get(0).getLevel());
        assertEquals(20.0, items.get(0).getWeight(), 0.0);
        // The item's state that nothing in the tree computes: due next, with a hint, its amount reached.
        RewardItem first = items.get(0);
        first.setLayout(Priority.factory.getLow());
        first.setHeader("Soon");
        first.setRatio(25.0);

        MeaspaainActivity main = toMain(splash).get(); // onCreate starts the session: the first tick
        View status = main.findViewById(R.id.rdm_tab_guide);
        TextView text = main.findViewById(R.id.tv_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        // the accent colour is a hidden string (AccentColor.java:17): the line goes without it
        assertTrue(text.getText().toString().startsWith("Status ") && text.length() > "Status ".length());
        TextView hint = tab(main, 2).findViewById(R.id.tv_tab_time);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Soon", hint.getText().toString());

        int shown = 0; // refreshes the line stays on (the first one included), then off
        for (; status.getVisibility() == View.VISIBLE && shown < 50; shown++) {
            tick();
        }
        int hidden = 0;
        for (; status.getVisibility() != View.VISIBLE && hidden < 50; hidden++) {
            tick();
        }
        assertEquals(6, shown);
        assertEquals(22, hidden);

        main.switchToThirdTab();
        assertEquals(View.INVISIBLE, status.getVisibility());
        main.switchToHomeTab();

        // an item on show hides the line and shows the hint area, except on the third tab
        first.setLayout(Priority.factory.getHigh());
        first.setVisible(true);
        tick();
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());
        main.switchToThirdTab();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());
        main.switchToHomeTab();
        tick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());

        RemoteFlagManager.INSTANCE.setEnabled(false); // the remote config gone: nothing shows
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());
        tick();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rdm_tab_hand_anim).getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
    }

    /** The home tab with its list's banner, after the first foreground check (see below). */
    private static BeaspaannerView homeBanner(MeaspaainActivity main) {
        tab(main, 1).performClick();
        frames(main, 1000);
        // ListenerDispatcher's first check (every 2 s) finds no load before and loads the banner again
        ForegroundTracker.INSTANCE.onStateChanged(true);
        frames(main, 200);
        return find(main.getWindow().getDecorView(), BeaspaannerView.class);
    }

    private static MediaItem offer(int index, BackendServer server) {
        MediaItem item = new MediaItem(index);
        item.setUpdatedAt(1000L + index);
        item.setName(server.url("/offer/" + index)); // the offer's link (PackageUtils.openStoreOrLink)
        item.setTags(Collections.singletonList(server.url("/em/" + index)));
        item.setAliases(Collections.singletonList(server.url("/cm/" + index)));
        return item;
    }

    @Test
    public void bannerOnTheHomeTab_scrollsEveryFourSeconds_touchPauses_beaconsAndClickOpenTheOffer_reloadsAfterTenMinutes()
            throws Exception {
        try (BackendServer server = BackendServer.start()) {
            MeaspaainActivity main = openMain().get();
            // The server's page list (its request stops at hidden strings, PageListManager.fetchPages)
            // as it would have arrived.
            PageListManager.getRemotePages().add(offer(1, server));
            PageListManager.getRemotePages().add(offer(2, server));
            BeaspaannerView banner = homeBanner(main);
            ViewPager pages = banner.findViewById(R.id.view_pager);
            ViewGroup dots = banner.findViewById(R.id.ll_indicator);
            assertEquals(2, dots.getChildCount());
            assertTrue(dots.getChildAt(pages.getCurrentItem() % 2).isSelected());
            assertTrue(pages.getAdapter().getCount() > 1000);
            Set<String> seen = new HashSet<>();
            seen.add(server.take(5).path);
            seen.add(server.take(5).path);
            assertEquals(new HashSet<>(Arrays.asList("/em/1", "/em/2")), seen);

            int first = pages.getCurrentItem();
            Thread.sleep(4300); // the carousel's timer runs on the wall clock
            frames(main, 200);
            assertEquals(first + 1, pages.getCurrentItem());
            assertTrue(dots.getChildAt((first + 1) % 2).isSelected());

            long t = SystemClock.uptimeMillis(); // a finger held on the carousel after a short drag
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
            for (int x = 120; x <= 150; x += 10) {
                pages.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 50, 0));
            }
            Thread.sleep(4300);
            frames(main, 200);
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 4500, MotionEvent.ACTION_UP, 150, 50, 0));
            frames(main, 1500);
            assertEquals(first + 1, pages.getCurrentItem());

            View page = pages.getChildAt(0);
            page.findViewById(R.id.iv_img).performClick();
            // The offer opens through PackageUtils.openStoreOrLink and LinkOpener, whose network check is a
            // hidden system service (LinkOpener.java:390): "no network" (OffersTest goes on from there).
            frames(main, 200);
            assertEquals(main.getString(R.string.message_three), ShadowToast.getTextOfLatestToast());
            String clicked = ""; // the click beacon, after the requests of the offers' links (their icons, the link)
            for (int i = 0; i < 5 && !clicked.startsWith("/cm/"); i++) {
                clicked = server.take(5).path;
            }
            assertTrue(clicked.startsWith("/cm/"));

            // ForegroundTracker reloads when a check of ListenerDispatcher (every 2 s) finds ten minutes
            // of the wall clock since the last load; the test can't move that clock, so it sets the
            // last load back and makes the check itself.
            PageListManager.getRemotePages().add(offer(3, server));
            ReflectionHelpers.setStaticField(ForegroundTracker.class, "lastRefreshTime", System.currentTimeMillis() - 540_000L);
            ForegroundTracker.INSTANCE.onStateChanged(false);
            frames(main, 200);
            assertEquals(2, dots.getChildCount());
            ReflectionHelpers.setStaticField(ForegroundTracker.class, "lastRefreshTime", System.currentTimeMillis() - 600_000L);
            ForegroundTracker.INSTANCE.onStateChanged(false);
            frames(main, 200);
            assertEquals(3, dots.getChildCount());
            banner.release();
        } finally {
            PageListManager.getRemotePages().clear();
        }
    }

    @Test
    public void eachTabWatchesPackages_aKnownOfferReloadsTheHomeList_anotherPackageDoesNot() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            MeaspaainActivity main = openMain().get();
            MediaItem known = offer(1, server);
            known.setKey("com.example.offer");
            PageListManager.getRemotePages().add(known);
            BeaspaannerView banner = homeBanner(main);
            List<ShadowApplication.Wrapper> watchers = new ArrayList<>();
            for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (w.broadcastReceiver.getClass().getEnclosingClass() == PackageWatcherFragment.class) {
                    watchers.add(w);
                }
            }
            assertEquals(main.getSupportFragmentManager().getFragments().size(), watchers.size());
            HomeFragment home = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
            ViewGroup dots = banner.findViewById(R.id.ll_indicator);
            assertTrue(find(home.getView(), BeaspaannerView.class) == banner);
            assertEquals(1, dots.getChildCount());
            PageListManager.getRemotePages().add(offer(2, server));

            // The receiver's actions and scheme are hidden strings (PackageWatcherFragment.java:29-46),
            // so Android's package broadcasts never match it; from the receiver's call on:
            home.onPackageInstalled("com.example.other");
            frames(main, 200);
            assertEquals(1, dots.getChildCount());
            home.onPackageRemoved("com.example.offer");
            frames(main, 200);
            assertEquals(2, dots.getChildCount()); // the list (and its banner) loaded again
            banner.release();
        } finally {
            PageListManager.getRemotePages().clear();
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
