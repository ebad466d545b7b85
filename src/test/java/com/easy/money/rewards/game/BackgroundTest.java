package com.easy.money.rewards.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountAuthenticatorService;
import unnamed.AlarmScheduler;
import unnamed.ConnectivityListener;
import unnamed.IToggleService;
import unnamed.NetworkUtils2;
import unnamed.PeriodicReporter;
import unnamed.RemoteService;
import unnamed.ScheduledAlarm;
import unnamed.SdkManager;
import unnamed.SessionManager;
import unnamed.SyncService;

/** The app's background parts: the sync account and its adapter, the bound-service client, alarms, watchers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /** The user opens the app: the splash runs the app's init. */
    private static Application start() {
        Robolectric.buildActivity(SeaspatartActivity.class).setup();
        return RuntimeEnvironment.getApplication();
    }

    // Opening the app adds the sync account once, makes its authority syncable and synced
    // automatically every 15 minutes, and asks for a sync at once; a later start finds the account
    // and only schedules and asks again.
    @Test
    public void startAddsTheSyncAccountOnceAndAsksForItsSync() throws Exception {
        Application app = start();
        String authority = app.getString(R.string.sync_authority);
        Account[] accounts = AccountManager.get(app).getAccountsByType(app.getString(R.string.sync_account_type));
        assertEquals(1, accounts.length);
        Account account = accounts[0];
        assertEquals(app.getString(R.string.sync_account_name), account.name);
        assertEquals(1, ContentResolver.getIsSyncable(account, authority));
        assertTrue(ContentResolver.getSyncAutomatically(account, authority) && ContentResolver.getMasterSyncAutomatically());
        assertEquals(900L, ContentResolver.getPeriodicSyncs(account, authority).get(0).period);
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority);
        assertEquals(1, status.syncRequests);
        assertTrue(status.syncExtras.getBoolean(""));

        // the next process: Android makes the Application again, and the splash opens
        Instrumentation.newApplication(MeaspaainApp.class, app.getBaseContext()).onCreate();
        start();
        assertEquals(1, AccountManager.get(app).getAccountsByType(account.type).length);
        assertEquals(2, ShadowContentResolver.getStatus(account, authority).syncRequests);
    }

    /** Android's side of a sync: it hears of the finished sync (code 2) and of an account's readiness (code 1). */
    static final class HostCallback extends Binder {
        final List<String> heard = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("");
            heard.add(code == 2 && data.readInt() != 0 ? "finished " + SyncResult.CREATOR.createFromParcel(data).hasError()
                    : "ready " + (data.readInt() != 0));
            reply.writeNoException();
            return true;
        }
    }

    private static Parcel call(IBinder binder, int code, IBinder callback, Account account) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("");
        data.writeStrongBinder(callback);
        if (code == 2) {
            data.writeString("authority");
            data.writeInt(1);
            account.writeToParcel(data, 0);
            data.writeInt(0);
        }
        assertTrue(binder.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    // Android finds the sync adapter and the account's authenticator by their intents, binds the
    // adapter and calls its binder: a sync is reported finished at once, an account is told not
    // ready, a cancel does nothing, and the binder hands out itself.
    @Test
    public void androidBindsTheSyncAdapterAndItsSyncFinishesAtOnce() throws Exception {
        Application app = start();
        PackageManager pm = app.getPackageManager();
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        ResolveInfo adapter = pm.resolveService(bind, PackageManager.GET_META_DATA);
        assertEquals(SyncService.class.getName(), adapter.serviceInfo.name);
        assertTrue(adapter.serviceInfo.metaData.containsKey("android.content.SyncAdapter"));
        Intent auth = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        assertEquals(AccountAuthenticatorService.class.getName(), pm.resolveService(auth, 0).serviceInfo.name);
        assertTrue(Robolectric.buildService(AccountAuthenticatorService.class, auth).create().get().onBind(auth) != null);

        IBinder binder = Robolectric.buildService(SyncService.class, bind).create().get().onBind(bind);
        assertSame(binder, call(binder, 1, null, null).readStrongBinder());
        HostCallback host = new HostCallback();
        call(binder, 2, host, new Account("a", app.getString(R.string.sync_account_type)));
        call(binder, 2, null, new Account("a", "t"));
        call(binder, 3, host, null);
        call(binder, 4, host, null);
        assertEquals(List.of("finished false", "ready false"), host.heard);
        // a switch that is a Stub of this process's own hears the call too
        List<Boolean> switched = new ArrayList<>();
        call(binder, 4, new IToggleService.Stub() {
            @Override
            public void setEnabled(boolean value) {
                switched.add(value);
            }
        }, null);
        assertEquals(List.of(false), switched);
    }

    // A client of a bound service (the library interface RemoteService) sends a Bundle and gets the
    // service's answer back; an empty answer comes back as null and a failure as the service's exception.
    @Test
    public void boundClientSendsABundleAndGetsTheAnswerBack() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("");
                Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                String ask = request.getString("ask");
                if ("fail".equals(ask)) {
                    reply.writeException(new SecurityException("refused"));
                    return true;
                }
                reply.writeNoException();
                if ("none".equals(ask)) {
                    reply.writeInt(0);
                } else {
                    Bundle answer = new Bundle();
                    answer.putString("answer", ask + " " + code);
                    reply.writeInt(1);
                    answer.writeToParcel(reply, 0);
                }
                return true;
            }
        };
        RemoteService client = RemoteService.Stub.asInterface(service);
        Bundle ask = new Bundle();
        ask.putString("ask", "referrer");
        assertEquals("referrer 1", client.sendBundle(ask).getString("answer"));
        ask.putString("ask", "none");
        assertNull(client.sendBundle(ask));
        ask.putString("ask", "fail");
        assertThrows(SecurityException.class, () -> client.sendBundle(ask));
        assertSame(service, client.asBinder());
        assertNull(RemoteService.Stub.asInterface(null));
    }

    /** A task of the app's alarm scheduler that counts its runs. */
    static final class CountingAlarm extends ScheduledAlarm {
        int runs;

        CountingAlarm(Context context, String tag, long delay) {
            super(context);
            setTag(tag);
            setLabel("alarm." + tag);
            setDelay(delay);
            setInterval(System.currentTimeMillis() + 60_000);
        }

        @Override
        public void onTrigger() {
            runs++;
        }
    }

    // The periodic check (PeriodicReporter, which ConfigManager schedules on a refresh) runs at once
    // when no expiry is stored and hands itself to AlarmScheduler to run again in 8 hours; the alarm
    // service's name is hidden (AlarmScheduler.java:30), so no alarm is set. (Its expiry key is hidden
    // too (PeriodicReporter.java:6) and shared: the start's update check leaves its time there.)
    // Given the manager that name would have brought, the check's alarm is set 8 hours on, but its
    // broadcast is dropped: its tag is hidden as well (PeriodicReporter.java:7, AlarmScheduler.java:54).
    // A task with a tag runs when its alarm fires and is set again after its delay; one without a
    // delay runs once and is removed; a removed task's broadcast is ignored.
    @Test
    public void periodicCheckRunsAtOnceAndAlarmsRunTheirTasks() {
        Application app = start();
        // one scheduler per process, made with the app's first context; this JVM starts the app many times
        ReflectionHelpers.setStaticField(AlarmScheduler.class, "instance", null);
        SessionManager.getKv().remove("");
        List<String> reports = new ArrayList<>();
        PeriodicReporter check = new PeriodicReporter(new ArrayList<>(List.of(() -> reports.add("report"))));
        check.schedule();
        assertEquals(1, reports.size());
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(manager);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        AlarmScheduler scheduler = AlarmScheduler.getInstance(app);
        ReflectionHelpers.setField(scheduler, "alarmManager", manager);
        long now = System.currentTimeMillis();
        check.schedule();
        assertEquals(2, reports.size());
        ShadowAlarmManager.ScheduledAlarm checkAlarm = alarms.peekNextScheduledAlarm();
        assertTrue(Math.abs(checkAlarm.triggerAtTime - now - TimeUnit.HOURS.toMillis(8)) < 5_000);
        alarms.fireAlarm(checkAlarm);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, reports.size());

        CountingAlarm repeating = new CountingAlarm(app, "repeating", 60_000);
        CountingAlarm once = new CountingAlarm(app, "once", 0);
        scheduler.schedule(repeating);
        scheduler.schedule(once);
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            alarms.fireAlarm(alarm);
        }
        shadowOf(getMainLooper()).idle();
        assertEquals(1, repeating.runs);
        assertEquals(1, once.runs);
        assertTrue(once.isEnabled() && !repeating.isEnabled());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis() + 50_000);

        scheduler.cancel(repeating);
        assertTrue(alarms.getScheduledAlarms().isEmpty() && repeating.isEnabled());
        app.sendBroadcast(new Intent("alarm.repeating").putExtra("", "repeating"));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, repeating.runs);
    }

    // The update scheduler the analytics SDK starts listens for its alarm's broadcast (action: the
    // package name and two hidden parts). Each broadcast runs the check again: 8 hours after the last
    // one (kept under a hidden key) it records the time and reports; sooner it does neither. Setting
    // the next alarm stops at the hidden alarm service name (UpdateScheduler.java:136).
    @Test
    public void updateAlarmBroadcastRunsTheCheckOnceEightHoursHavePassed() {
        Application app = start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        MMKV prefs = MMKV.mmkvWithID("");
        long lastCheck = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(9);
        prefs.putLong("", lastCheck);

        app.sendBroadcast(new Intent(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
        long checked = prefs.getLong("", 0);
        assertTrue(checked > lastCheck + TimeUnit.HOURS.toMillis(8));

        app.sendBroadcast(new Intent(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
        assertEquals(checked, prefs.getLong("", 0));
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    // Android's connectivity broadcast doesn't reach the network monitor: its receiver listens for a
    // hidden action (NetworkStateMonitor.java:56). A broadcast of the action it registered reaches it,
    // and each listener hears the state: no network (the service's name is hidden), type none.
    @Test
    public void networkMonitorTellsItsListenersTheStateOnItsBroadcast() {
        Application app = start();
        List<String> heard = new ArrayList<>();
        ConnectivityListener listener = (connected, type) -> heard.add(connected + " " + type);
        // one monitor per process, registered with the app's first context; this JVM starts the app many times
        ReflectionHelpers.setField(ReflectionHelpers.callStaticMethod(NetworkUtils2.class.getClassLoader(),
                "unnamed.NetworkStateMonitor", "getInstance"), "registered", false);
        NetworkUtils2.registerListener(listener);
        NetworkUtils2.registerListener(listener);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertTrue(heard.isEmpty());
        app.sendBroadcast(new Intent(""));
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("false "), heard);
    }

    // The SDK's activity watcher (SessionCallbacks on PowerStateWatcher) is registered when the app
    // declares the SDK's settings, which it doesn't: the test takes the SDK's own registration step.
    // When the last activity stops, the watcher sets a 10-second timeout; on the next resume it would
    // cancel it and start the session if the screen is on, but the power service's name is hidden
    // (PowerStateWatcher.java:38): the screen counts as off and the timeout stays.
    @Test
    public void activityWatcherSeesTheScreenOffAndLeavesItsTimeout() {
        start();
        SdkManager sdk = SdkManager.getInstance();
        ReflectionHelpers.callInstanceMethod(sdk, "registerLifecycle");
        Handler monitor = ReflectionHelpers.getField(ReflectionHelpers.getField(sdk, "lifecycleCallbacks"), "monitor");

        ActivityController<MeaspaainActivity> main = Robolectric.buildActivity(MeaspaainActivity.class).setup();
        assertFalse(monitor.hasMessages(213));
        main.pause().stop();
        assertTrue(monitor.hasMessages(213));
        main.start().resume();
        assertTrue(monitor.hasMessages(213));
    }
}
