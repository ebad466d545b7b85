package com.peldeza.reaspaesea;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import unnamed.AppExecutor;
import unnamed.CacheKey;
import unnamed.MediaItem;
import unnamed.NotificationManager2;
import unnamed.UsageRanker;

/**
 * Listens, app-wide, for apps being installed or removed. When one of the offered apps comes or
 * goes, the offer usage records are synced again on the worker pool, so an install is recorded
 * even while no list screen is open; an offered app just installed gets its install tip (NotificationManager2).
 */
public final class PackageEventReceiver extends BroadcastReceiver {
    public static final PackageEventReceiver INSTANCE = new PackageEventReceiver();

    private Context registeredWith;

    private PackageEventReceiver() {
    }

    public final synchronized void register() {
        Context context = MeaspaainApp.Companion.getAppContext();
        if (registeredWith == context) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= 33) {
            // package broadcasts come from the system: still delivered to a not-exported receiver
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registeredWith = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        final String packageName = intent.getData().getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        final boolean added = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        AppExecutor.execute(() -> syncIfOffered(packageName, added));
    }

    private static void syncIfOffered(String packageName, boolean added) {
        try {
            for (MediaItem item : UsageRanker.INSTANCE.getAllItems()) {
                if (TextUtils.equals(packageName, item.getKey())) {
                    UsageRanker.INSTANCE.getUsageRecords();
                    if (added) {
                        NotificationManager2.INSTANCE.showInstallTipNotification(new CacheKey(item, System.currentTimeMillis()));
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
