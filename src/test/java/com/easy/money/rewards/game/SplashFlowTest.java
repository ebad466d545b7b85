/*
 * Drives the splash activity under Robolectric through what a user does with it: the consent
 * checkbox and its dialog, the loading run that ends in the main activity, and the links into the
 * web view. Each test builds the splash from the launch intent via launch(). The loading test uses
 * runUntil to alternate real sleeps with main-looper idling, so work from the scheduler's thread
 * and posted messages can both advance. Dialogs are read through ShadowDialog.getLatestDialog and
 * started activities through the splash's shadow, so each check depends on the order of the clicks
 * before it.
 */
package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.PrivacyConsentDialog;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.peldeza.reaspaesea.weaspaeb.WeaspaebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.RewardDialog7;

/** The splash as a user meets it: the agree box, the loading run, the way on to main, the links. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Takes the launch intent the package manager resolves for this package instead of building
     * one by hand, and setup() runs create, start, resume and visible before returning the
     * controller.
     */
    private static ActivityController<SeaspatartActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SeaspatartActivity.class, launch).setup();
    }

    /** Lets the scheduler's thread and the main looper run until done (or about 10 s of clock). */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 20 ms real sleep plus 100 ms of looper clock, so about 2 s of wall
        // time and 10 s of simulated time. It stops early once done holds and returns quietly if
        // it never does, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void agreeBoxStartsCheckedAndUncheckingAsks_yesChecksAgain_closeKeepsIt_noLeaves() {
        SeaspatartActivity splash = launch().get();
        CheckBox agree = splash.findViewById(androidx.appcompat.R.id.checkbox);
        assertTrue(agree.isChecked());

        // The first click unchecks the pre-checked box and must raise a PrivacyConsentDialog; yes
        // dismisses it and puts the check back.
        agree.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof PrivacyConsentDialog && ask.isShowing());
        ask.findViewById(R.id.yes).performClick();
        assertFalse(ask.isShowing());
        assertTrue(agree.isChecked());

        // Close dismisses the dialog but leaves the box unchecked and the splash running.
        agree.performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.close).performClick();
        assertFalse(ask.isShowing() || agree.isChecked() || splash.isFinishing());

        // The box is unchecked at this point, so the first click re-checks it and the second
        // unchecks it again to raise a fresh dialog; no then finishes the splash.
        agree.performClick();
        agree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadingAdvancesWithoutNetworkDialogAndBack_allTasksDoneOpensMain() throws Exception {
        // Only this test delivers window focus after setup; the others check only views and links.
        SeaspatartActivity splash = launch().windowFocusChanged(true).get();
        ProgressBar progress = splash.findViewById(R.id.progress_bar);
        // No network as the app sees it (hidden permission and service names): the no-network
        // dialog comes up and the network task never reports done, so the run goes on.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && progress.getProgress() > 1);
        Dialog noNetwork = ShadowDialog.getLatestDialog();
        assertTrue(noNetwork instanceof RewardDialog7 && noNetwork.isShowing());
        assertTrue(progress.getProgress() > 1);
        // Back is tried as both the callback and the key event. onKeyDown returning true means the
        // key is consumed, and neither path starts an activity or finishes the splash while
        // loading runs.
        splash.onBackPressed();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // What the scheduler calls once every task is done: bar to full, risk check, main.
        splash.onTaskStart();
        // Waits until the splash finishes, which follows the hand-off to main.
        runUntil(splash::isFinishing);
        assertEquals(progress.getMax(), progress.getProgress());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MeaspaainActivity.class.getName(), main.getComponent().getClassName());
        // Main is built from the intent the splash started, and its looper is drained; it must
        // still be open afterwards.
        MeaspaainActivity mainActivity = Robolectric.buildActivity(MeaspaainActivity.class, main).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(mainActivity.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void linkWithoutTheHiddenAssetClosesAtOnce_webViewKeepsLinksWalksBackAndCloses() throws Exception {
        SeaspatartActivity splash = launch().get();
        // PromoManager reads the link from an assets JSON whose name is a hidden string: no file, so
        // no link, and the web view it opens with none closes at once.
        splash.findViewById(R.id.privacy_policy).performClick();
        // Only create() is run, so the web view activity is already finishing during onCreate when
        // it gets no link.
        assertTrue(Robolectric.buildActivity(WeaspaebViewActivity.class,
                shadowOf(splash).getNextStartedActivity()).create().get().isFinishing());

        // A temp HTML file gives a file URL that loads without any network, and deleteOnExit
        // removes it when the JVM ends.
        File page = File.createTempFile("policy", ".html");
        Files.writeString(page.toPath(), "<html><body><a href='#terms'>terms</a></body></html>");
        page.deleteOnExit();
        String url = page.toURI().toString();
        // Queues an intent on the splash, which the next line takes from its shadow.
        WeaspaebViewActivity.Companion.start(splash, url);
        WeaspaebViewActivity web = Robolectric.buildActivity(WeaspaebViewActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(url, shadow.getLastLoadedUrl());
        // A true result means the client handles the fragment link itself, and the last loaded URL
        // shows it loaded in the same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, url + "#terms"));
        assertEquals(url + "#terms", shadow.getLastLoadedUrl());

        ProgressBar bar = web.findViewById(R.id.progress_bar);
        // Progress 40 is shown on the bar, and at 100 the bar is hidden.
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());

        shadow.pushEntryToHistory(url); // the two loads as the engine keeps them (the shadow keeps none)
        shadow.pushEntryToHistory(url + "#terms");
        // With two history entries, back steps to the first page and the key is consumed instead
        // of closing; the back view then closes the activity.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(url, view.getOriginalUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }
}
