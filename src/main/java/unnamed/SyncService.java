/*
 * Implements the sync adapter hooks with minimal behavior: a sync reports a new, empty SyncResult
 * to the callback, init does nothing, and cancel disables the toggle object.
 */
package unnamed;

import android.accounts.Account;
import android.content.SyncResult;
import android.os.Bundle;

public class SyncService extends AbstractSyncAdapter {
    @Override
    public void onPerformSync(SyncCallback listener, String authority, Account account, Bundle extras) {
        if (listener != null) {
            try {
                listener.onSyncResult(new SyncResult());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSyncInit(SyncCallback listener) {
    }

    @Override
    public void onSyncCanceled(IToggleService switchObject) {
        try {
            switchObject.setEnabled(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
