package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.rentevex.measpadl.neaspaotification.aeaspactivity.NeaspaotificationBgLaunchActivity;
import com.rentevex.measpadl.neaspaotification.aeaspactivity.NeaspaotificationJumpActivity;
import com.rentevex.measpadl.neaspaotification.beasparoadcast.NeaspaotificationClickBroadcast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.BaseNotification2;
import unnamed.InstallTipNotification;
import unnamed.IntervalConfig;
import unnamed.MediaItem;
import unnamed.NotificationHelper;
import unnamed.NotificationManager2;
import unnamed.NotificationTask;
import unnamed.PageListManager;
import unnamed.ReadyRewardNotification;

// Local notifications as the main screen's check runs them, their close and tap, and the install tip's
// background launch. Posting stops at the hidden notification-service name (BaseNotification.show): a
// notification is built, bound and recorded, and its views are what the posted one would show.
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    static ActivityController<MeaspaainActivity> openMain() throws InterruptedException {
        SeaspatartActivity splash = Robolectric.buildActivity(SeaspatartActivity.class).setup().get();
        splash.onTaskStart(); // what the splash's scheduler calls once its tasks are done (the network check stops first)
        runUntil(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MeaspaainActivity.class, main).setup();
    }

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // A notification as NotificationManager2.partitionNotifications makes it once the check has started.
    private static <T extends BaseNotification2> T queued(T notification) {
        notification.setDirty(true);
        notification.setActive(true);
        return notification;
    }

    private static IntervalConfig config(String label, int minutes, int count, boolean closed) {
        return new IntervalConfig(label, minutes, count, 1, closed);
    }

    private static View apply(android.widget.RemoteViews views) {
        Application app = RuntimeEnvironment.getApplication();
        return views.apply(app, new FrameLayout(app));
    }

    // The queues' labels are hidden strings, so the check finds none in the config: the test builds a queue
    // as partitionNotifications would and runs it as CheckJob1Action does.
    @Test
    public void checkPostsTheFirstDueNotificationOfAQueue_theRestAreOnlyReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openMain();
        Field loop = NotificationManager2.class.getDeclaredField("checkJob"); // the main screen started the check loop
        loop.setAccessible(true);
        assertTrue(((Job) loop.get(null)).isActive());
        ReadyRewardNotification ready = queued(new ReadyRewardNotification(config("ready", 0, 3, false), 0, 2, null));
        NotificationTask task = queued(new NotificationTask(config("task", 0, 3, false), 0, 2, null));
        NotificationTask later = queued(new NotificationTask(config("later", 0, 3, false), 0, 2, null));
        NotificationManager2.processNotificationsStatic(NotificationManager2.INSTANCE, app, Arrays.asList(ready, task, later), 0L);

        assertNull(ready.getPayload()); // no ready reward item
        assertNotNull(task.getPayload());
        assertNull(later.getPayload());
        assertEquals(1, BaseNotification2.getCounter().getInt2("task"));
        assertEquals(0, BaseNotification2.getCounter().getInt2("later"));
        View big = apply(task.createBigContentView(app));
        assertEquals(app.getString(R.string.app_name), ((TextView) big.findViewById(R.id.tv_name)).getText().toString());
        String score = NumberFormatKt.formatNumber(ProgressStore.instance.getTotalScore(), false, false, 6, null);
        assertEquals(app.getString(R.string.gfr_fu_cgwqj, score), ((TextView) big.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(app.getString(R.string.qlc_pc_jtdri), ((TextView) big.findViewById(R.id.btn_cash)).getText().toString());
    }

    @Test
    public void capsHoldANotificationBack_closedByConfig_dailyCount_interval_offOrUnstarted() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SeaspatartActivity.class).setup();
        assertFalse(queued(new NotificationTask(config("closed", 0, 3, true), 0, 2, null)).isShown(app, false));
        assertFalse(queued(new NotificationTask(config("none", 0, 0, false), 0, 2, null)).isShown(app, false));

        NotificationTask once = queued(new NotificationTask(config("once", 0, 1, false), 0, 2, null));
        assertTrue(once.isShown(app, false));
        assertFalse(once.isShown(app, false));

        NotificationTask spaced = queued(new NotificationTask(config("spaced", 30, 5, false), 0, 2, null));
        assertTrue(spaced.isShown(app, false));
        assertFalse(spaced.isShown(app, false));

        NotificationTask off = queued(new NotificationTask(config("off", 0, 5, false), 0, 2, null));
        off.setActive(false); // notifications are off for the app
        assertFalse(off.isShown(app, false));
        NotificationTask unstarted = queued(new NotificationTask(config("unstarted", 0, 5, false), 0, 2, null));
        unstarted.setDirty(false); // the check loop has not started
        assertFalse(unstarted.isShown(app, false));
        assertEquals(0, BaseNotification2.getCounter().getInt2("off") + BaseNotification2.getCounter().getInt2("unstarted"));
    }

    // The receiver's flag, id and name share one hidden key, and its report's event name is hidden: the click
    // reaches it and ends there.
    @Test
    public void closeButtonBroadcastsToTheManifestReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SeaspatartActivity.class).setup();
        NotificationTask task = queued(new NotificationTask(config("close", 0, 3, false), 0, 2, null));
        assertTrue(task.isShown(app, false));
        apply(task.createBigContentView(app)).findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent click = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(NeaspaotificationClickBroadcast.class.getName(), click.getComponent().getClassName());
        assertEquals(NeaspaotificationClickBroadcast.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(click, 0).get(0).activityInfo.name);
    }

    @Test
    public void tapOpensTheJumpActivity_whichCollapsesCancelsAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeaspaainActivity main = openMain().get();
        NotificationTask task = queued(new NotificationTask(config("tap", 0, 3, false), 0, 2, null));
        assertTrue(task.isShown(app, false));
        apply(task.createContentView(app)).findViewById(R.id.rl_info).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(NeaspaotificationJumpActivity.class.getName(), tap.getComponent().getClassName());
        // The flag, the id and the name share one hidden key: the name is left, so the flag reads false.
        assertTrue(Robolectric.buildActivity(NeaspaotificationJumpActivity.class, tap).setup().get().isFinishing());

        // With the flag as the extras' marker sets it: the status bar collapse and the cancel find no service
        // (hidden names) and go on, and the action (a hidden name) matches no case.
        Intent flagged = new Intent(app, NeaspaotificationJumpActivity.class).putExtra("", true);
        Activity jump = Robolectric.buildActivity(NeaspaotificationJumpActivity.class, flagged).setup().get();
        assertTrue(jump.isFinishing());

        // What the restart/main/app cases call: the main screen again, with the notification's extras.
        NotificationHelper.instance.launchApp(jump);
        Intent open = shadowOf(jump).getNextStartedActivity();
        assertEquals(MeaspaainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, open.getFlags());
        assertTrue(open.getBooleanExtra("", false));
        assertFalse(main.isFinishing());
    }

    @Test
    public void installedOfferGetsItsTip_aTapLaunchesItInTheBackgroundAndFinishesAfter200ms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SeaspatartActivity.class).setup();
        MediaItem offer = new MediaItem(7);
        offer.setKey("com.offer.app");
        offer.setTitle("Offer");
        PageListManager.getRemotePages().add(offer); // as the server's page list would bring it
        ComponentName offerMain = new ComponentName("com.offer.app", "com.offer.app.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(offerMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(offerMain, launcher);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.offer.app")));
        // The check the install tip job runs finds no config under the hidden label: the tip is built as it would.
        InstallTipNotification tip = queued(new InstallTipNotification(config("tip", 0, 3, false), 0, 2, null));
        runUntil(() -> tip.isShown(app, false));
        assertEquals(2068, tip.getId());
        assertEquals("Offer", tip.getPayload().getConfig().getTitle());

        apply(tip.createContentView(app)).findViewById(R.id.rl_info).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(NeaspaotificationBgLaunchActivity.class.getName(), tap.getComponent().getClassName());
        Activity bg = Robolectric.buildActivity(NeaspaotificationBgLaunchActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent launched = shadowOf(bg).getNextStartedActivity();
        assertEquals(offerMain, launched.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launched.getFlags());
        assertFalse(bg.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(bg.isFinishing());

        // Its id, package and flags share one hidden key, so the tip's launch reports as type 0. A type-1 launch
        // (from an offer dialog) is reported past the cancel of this notification, whose service name is hidden:
        // the package joins the tags that close that dialog.
        NotificationManager2.INSTANCE.showNotification(1, "com.offer.app", 7, true, 0);
        assertTrue(DialogHelper.getDialogTags().contains("com.offer.app"));
    }
}
