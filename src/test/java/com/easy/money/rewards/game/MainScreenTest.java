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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.weaspaeb.WeaspaebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The main screen as the splash opens it: tabs, drawer, status line, banner, package watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * The splash up to the main screen. The splash stalls at its hidden network check
     * (NetworkUtils.java:18); onTaskStart is what its scheduler calls once that check is done.
     */
    static ActivityController<MeaspaainActivity> openMain() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();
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

    private static View tab(MeaspaainActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.tab_layout)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean selected(MeaspaainActivity activity, int position) {
        return tab(activity, position).findViewById(R.id.icon_select).getVisibility() == View.VISIBLE
                && tab(activity, position).findViewById(R.id.ivCircle).getVisibility() == View.VISIBLE;
    }

    @Test
    public void threeTabsAcrossTheWindow_clickSwipeAndSwitchesSelectThePage() throws Exception {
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
}
