package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.measpaain.GuideManager;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ListenerAdapter;
import unnamed.OverlayContainer;
import unnamed.RemoteFlagManager;
import unnamed.RewardDialog4;
import unnamed.Spotlight;
import unnamed.SpotlightListener;

/**
 * The first-start guide over the main screen: GuideManager's steps, each a Spotlight that dims the window
 * around one target, with the touch-watching root (TeaspaouchParent) holding the screen while a step shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the test looks at the dimmed window
@Config(qualifiers = "w360dp-h1600dp") // tall enough for the whole tab list and the pages below it
public class GuideOverlayTest {

    /** The main screen from the intent the splash sends once its tasks are done (SplashFlowTest). */
    private static Intent splash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();
        splash.onTaskStart(); // the scheduler's call; the splash stalls at its hidden network check
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    private static MeaspaainActivity open(Intent main, boolean focus) {
        MeaspaainActivity activity = Robolectric.buildActivity(MeaspaainActivity.class, main).setup()
                .windowFocusChanged(focus).get();
        idle(1500);
        return activity;
    }

    /**
     * A first start: the remote config has arrived (in a run it never does: its ids are hidden strings, so
     * RemoteFlagManager stays off) and the guide is new. Its done flag shares the hidden key "" with the
     * consent, notify and claimed flags and the score counters, so the test clears it and puts the guide at
     * its first step, as the debug panel's restart does. The main screen's first focus shows the new-user
     * bonus first; closed, it stays due under that same key and would come back at the next focus, so the
     * test makes the call refreshContent makes once that dialog is past.
     */
    private static MeaspaainActivity startGuide() throws InterruptedException {
        Intent intent = splash();
        RemoteFlagManager.INSTANCE.setEnabled(true);
        ProgressStore.instance.clearDailyChecked();
        GuideManager.INSTANCE.setGuideStep(115);
        MeaspaainActivity main = open(intent, true);
        assertNull(overlay(main));
        RewardDialog4 bonus = RewardDialog4.getInstance();
        assertTrue(bonus.isShowing());
        bonus.findViewById(R.id.close).performClick();
        assertTrue(GuideManager.INSTANCE.runNextStep());
        idle(1000);
        return main;
    }

    @After
    public void remoteConfigGone() {
        RemoteFlagManager.INSTANCE.setEnabled(false);
        GuideManager.INSTANCE.setGuideShowing(false);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View tabTarget(MeaspaainActivity main, int position) {
        RecyclerView tabs = main.findViewById(R.id.tab_layout);
        return tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.vGuide);
    }

    private static OverlayContainer overlay(MeaspaainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof OverlayContainer ? (OverlayContainer) last : null;
    }

    private static int pixel(MeaspaainActivity main, View view) {
        View decor = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return shot.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** A quick finger down and up at (x, y) of the window, as the window hands it on. */
    private static void tapAt(MeaspaainActivity main, float x, float y) {
        long now = SystemClock.uptimeMillis();
        View decor = main.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap at the middle of the view; then the next step's wait. */
    private static void tap(MeaspaainActivity main, View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(main, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        idle(600);
        for (int i = 0; i < 50 && overlay(main) == null && !ProgressStore.instance.isDailyChecked(); i++) {
            idle(100);
        }
        idle(1000); // the spotlight fades in and starts taking taps
    }

    private static boolean screenTakesTouch(MeaspaainActivity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        return !root.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    // The steps and where their targets come from: the last tab (115), a row of the withdraw list (116, set
    // once the list has loaded), the middle tab (117), a task board row (118), the first tab (119) and a
    // reward row (120, which nothing hands in). A step whose target is missing is passed over.
    @Test
    public void guideHighlightsEachTabInTurn_tapOnTheTargetMovesOn_endMarksItDoneAndItIsNotShownAgain()
            throws Exception {
        MeaspaainActivity main = startGuide();
        ViewPager2 pager = main.findViewById(R.id.view_page);
        int[][] tabSteps = {{115, 2, 2}, {117, 1, 1}, {119, 0, 0}}; // step, tab, page once it is tapped
        for (int[] step : tabSteps) {
            if (GuideManager.getCurrentStep() == step[0] - 1) { // a list row's step came up: tap its row
                assertEquals(step[0] == 117 ? 2 : 1, pager.getCurrentItem());
                View row = (View) (step[0] == 117 ? GuideManager.getStepTwoView() : GuideManager.getStepFourView()).get();
                Thread.sleep(600);
                tap(main, row);
            }
            assertEquals(step[0], GuideManager.getCurrentStep());
            assertTrue(overlay(main) != null && !screenTakesTouch(main));
            View target = tabTarget(main, step[1]);
            View other = tabTarget(main, (step[1] + 1) % 3);
            assertTrue(Color.red(pixel(main, other)) < Color.red(pixel(main, target)) / 2); // dimmed but there
            Thread.sleep(600); // the spotlight takes taps 500 ms (wall clock) after it is shown
            tap(main, target);
            assertEquals(step[2], pager.getCurrentItem());
        }
        assertNull(overlay(main));
        assertTrue(screenTakesTouch(main));
        assertTrue(ProgressStore.instance.isDailyChecked());
        assertNull(GuideManager.INSTANCE.getDismissAction()); // the main screen's end-of-guide action ran

        // The next refreshContent, with the guide where a new process starts it and the done flag as the end
        // left it (a real return to the foreground stores the time under the same hidden key: it then reads
        // "not done").
        GuideManager.INSTANCE.setGuideStep(115);
        main.onWindowFocusChanged(true);
        idle(1500);
        assertNull(overlay(main));
        assertEquals(115, GuideManager.getCurrentStep());
        assertTrue(ProgressStore.instance.isDailyChecked());
    }

    // The mask takes every touch, so nothing reaches the screen below (its root holds touches too while a
    // step shows). The spotlight hands each tap on the mask to the step, which ends it as a tap on the
    // target would: its touch handler reports every touch but a tap that hits an item as a mask tap, the finger
    // going down included.
    @Test
    public void tapOutsideTheTargetNeverReachesTheScreen() throws Exception {
        MeaspaainActivity main = startGuide();
        ViewPager2 pager = main.findViewById(R.id.view_page);
        View otherTab = (View) tabTarget(main, 1).getParent(); // the middle tab, which selects page 1
        assertFalse(screenTakesTouch(main));
        Thread.sleep(600);
        tap(main, otherTab);
        assertTrue(GuideManager.getCurrentStep() > 115);
        assertEquals(2, pager.getCurrentItem()); // the guide's page for the last tab, not the tapped tab's
    }

    // A spotlight as GuideManager builds its steps (a target with a margin, a content listener, an auto-next
    // delay, here without a tutorial listener), with a callback of the test's own that keeps what it hears. The
    // delay passes with no tutorial listener to tell. The mask hears the finger going down as a tap on no item;
    // a quick tap beside the target but within the margin hits the target, and nothing comes after the hit.
    @Test
    public void tapWithinTheMarginHitsTheTarget_nothingFollowsTheHit() throws Exception {
        MeaspaainActivity main = open(splash(), false);
        View target = tabTarget(main, 0);
        List<Object> heard = new ArrayList<>();
        new Spotlight(main).setContentLayoutRes(R.layout.xrj_rv_fcnzw).newItem(R.id.guide_click).setAnchorView(target)
                .setMargin(20).build().setCallback(new ListenerAdapter(false) {
                    @Override
                    public void onStart(Spotlight spotlight) {
                        heard.add("tap");
                    }

                    @Override
                    public void onViewChanged(Spotlight spotlight, View anchor) {
                        heard.add(anchor);
                    }
                }).setListener(new SpotlightListener() {
                    @Override
                    public void onBind(Spotlight spotlight, ViewGroup content) {
                    }
                }).setAutoNextDelay(100L).replay();
        idle(1000);
        Thread.sleep(600); // the spotlight takes taps 500 ms (wall clock) after it is shown
        int[] at = new int[2];
        target.getLocationInWindow(at);
        tapAt(main, at[0] + target.getWidth() + 10, at[1] + target.getHeight() / 2f);
        idle(100);
        assertEquals(List.of("tap", "tap", target), heard);
    }

    // In a run the remote config never arrives (RemoteFlagManager stays off): the main screen's first focus
    // marks the guide done and shows no step.
    @Test
    public void inARunTheFirstFocusMarksTheGuideDoneWithoutAStep() throws Exception {
        GuideManager.INSTANCE.setGuideStep(115);
        MeaspaainActivity main = open(splash(), true);
        assertNull(overlay(main));
        assertFalse(GuideManager.isEnabled());
        assertEquals(115, GuideManager.getCurrentStep());
        assertTrue(ProgressStore.instance.isDailyChecked());
        assertNull(GuideManager.INSTANCE.getDismissAction());
    }
}
