/*
 * Base fragment that listens for two package broadcast actions for as long as the fragment exists,
 * and reacts when the package named in a broadcast matches an item held by UsageRanker. The
 * receiver is registered on the application context in onCreate and removed in onDestroy. On each
 * broadcast it reads the package name from the intent data, picks the install or removal callback
 * by action, and hands it to AppExecutor.runOnMain. Both callbacks then end in the
 * onPackageChanged hook.
 */
package com.peldeza.reaspaesea.measpaain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.peldeza.reaspaesea.MeaspaainApp;

import unnamed.AppExecutor;
import unnamed.BlankFragment;
import unnamed.MediaItem;
import unnamed.StringHelper;
import unnamed.UsageRanker;

public abstract class PackageWatcherFragment extends BlankFragment {

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a data URI carry no package name and are dropped, and an empty
            // scheme-specific part is dropped the same way.
            if (intent.getData() == null) return;
            final String packageName = intent.getData().getSchemeSpecificPart();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Runnable runnable;
            if (TextUtils.equals(intent.getAction(), StringHelper.decode(""))) {
                runnable = () -> onPackageInstalled(packageName);
            } else if (TextUtils.equals(intent.getAction(), StringHelper.decode(""))) {
                runnable = () -> onPackageRemoved(packageName);
            } else {
                return;
            }
            AppExecutor.runOnMain(runnable);
        }
    };
    private void unregisterPackageReceiver() {
        MeaspaainApp.Companion.getAppContext().unregisterReceiver(packageReceiver);
    }
    private void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringHelper.decode(""));
        intentFilter.addAction(StringHelper.decode(""));
        intentFilter.addDataScheme(StringHelper.decode(""));
        MeaspaainApp.Companion.getAppContext().registerReceiver(packageReceiver, intentFilter);
    }
    /**
     * Calls onPackageChanged at most once, and only if some item's key equals the package name;
     * TextUtils.equals tolerates null keys. An exception while reading the items is printed and
     * swallowed, and the hook is then skipped.
     */
    public final void onPackageInstalled(String packageName) {
        try {
            boolean changed = false;
            for (MediaItem appModel : UsageRanker.INSTANCE.getAllItems()) {
                if (TextUtils.equals(packageName, appModel.getKey())) {
                    changed = true;
                    break;
                }
            }
            if (changed) {
                onPackageChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Runs the same key scan as onPackageInstalled, so a removal leads to the same hook.
     */
    public final void onPackageRemoved(String packageName) {
        try {
            boolean changed = false;
            for (MediaItem appEntity : UsageRanker.INSTANCE.getAllItems()) {
                if (TextUtils.equals(packageName, appEntity.getKey())) {
                    changed = true;
                    break;
                }
            }
            if (changed) onPackageChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Empty here; it is protected and not final, so a subclass can override it.
     */
    protected void onPackageChanged() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPackageReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, because each fragment instance owns its own
        // receiver. Unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterPackageReceiver();
    }
}
