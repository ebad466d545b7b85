package unnamed;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The sync adapter service's base: Android binds it for the sync account's authority and calls
 * the binder it hands out; each call goes on to the subclass.
 */
public abstract class AbstractSyncAdapter extends Service {
    private final BinderStub binder = new BinderStub() {
        @Override
        public void requestAccess(SyncCallback listener, String authority, Account account, Bundle extras) {
            onPerformSync(listener, authority, account, extras);
        }

        @Override
        public void unregisterCallback(SyncCallback listener) {
            onSyncInit(listener);
        }

        @Override
        public void registerListener(IToggleService listener) {
            onSyncCanceled(listener);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder.getSessionBinder();
    }

    public abstract void onPerformSync(SyncCallback listener, String authority, Account account, Bundle extras);

    public abstract void onSyncInit(SyncCallback listener);

    public abstract void onSyncCanceled(IToggleService switchObject);
}
