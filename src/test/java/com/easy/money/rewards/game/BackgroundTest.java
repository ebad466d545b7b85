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
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountAuthenticatorService;
import unnamed.RemoteService;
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
    }

    // A client of a bound service (the library interface RemoteService) sends a Bundle and gets the
    // service's answer back; an empty answer comes back as null and a failure as the service's exception.
    @Test
    public void boundClientSendsABundleAndGetsTheAnswerBack() throws Exception {
        List<Bundle> answers = new ArrayList<>();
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
}
