package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.easy.money.rewards.game.R;

public class SyncAccountHelper {
    public static final String manualSyncExtra = f9Y.k2d9M96(StringDecoder.decode(""));
    private static String accountName;
    private static String accountType;
    private static String authority;

    private static int getVersion() {
        return 4;
    }

    public static void ensureSyncAccount(Context context) {
        getVersion();
        authority = context.getString(R.string.sync_authority);
        accountName = context.getResources().getString(R.string.sync_account_name);
        accountType = context.getString(R.string.sync_account_type);
        AccountManager accountManager = AccountManager.get(context);
        Account account = new Account(accountName, accountType);
        Account[] accountsByType = accountManager.getAccountsByType(accountType);
        if (accountsByType == null || accountsByType.length <= 0) {
            try {
                accountManager.addAccountExplicitly(account, null, Bundle.EMPTY);
                ContentResolver.setIsSyncable(account, authority, 1);
                ContentResolver.setSyncAutomatically(account, authority, true);
                ContentResolver.setMasterSyncAutomatically(true);
                easyt.HandlerHolder.handler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, Build.VERSION.SDK_INT >= 24 ? 900L : 3600L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestSyncNow(false);
    }

    public static void requestSyncNow(boolean force) {
        getVersion();
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(f9Y.k2d9M96(StringDecoder.decode("")), true);
            ContentResolver.requestSync(new Account(accountName, accountType), authority, bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
