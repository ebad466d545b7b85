/*
 * Handles taps on the app's notifications. The activity stops at once unless NotificationHelper
 * reports its flag set on the intent. It then reads an action string; for any action other than
 * one excluded value, including none, it cancels the notification whose id is in the intent and
 * logs the action. Next it matches the action against fixed values and calls the matching
 * NotificationHelper method, or opens a package named in the extras. The activity finishes on
 * every path, including unmatched actions and exceptions.
 */
package com.rentevex.measpadl.neaspaotification.aeaspactivity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;

import unnamed.Analytics;
import unnamed.EventTracker2;
import unnamed.LogUtil;
import unnamed.NotificationHelper;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class NeaspaotificationJumpActivity extends AppCompatActivity {
    /**
     * Kept per activity instance, and used only to log the tapped action with value 1.
     */
    private final EventTracker2 tracker = new EventTracker2();

    /**
     * Always returns the constant 11; callers inside this class ignore the result.
     */
    public final int getNotificationId() {
        return 11;
    }

    /**
     * On success the package name is added to DialogHelper.getDialogTags(); a missing launch
     * intent or any thrown error only logs and leaves the tags unchanged.
     */
    private final void launchApp(Context context, String dialogDownloadPackageName) {
        this.getNotificationId();
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager == null ? null : packageManager.getLaunchIntentForPackage(dialogDownloadPackageName);
            if (intent != null) {
                // Same FLAG_ACTIVITY_NEW_TASK value, which is required here because the caller may
                // pass a non-activity Context.
                intent.setFlags(268435456);
                context.startActivity(intent);
                LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.format(StringHelper.decode(""), dialogDownloadPackageName));
                DialogHelper.getDialogTags().add(dialogDownloadPackageName);
            } else {
                LogUtil.errorJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.format(StringHelper.decode(""), dialogDownloadPackageName));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.errorJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.format(StringHelper.decode(""), dialogDownloadPackageName));
        }
    }

    private final void cancelNotification() {
        this.getNotificationId();
        Object systemService = this.getSystemService(StringHelper.decode(""));
        if (systemService == null) {
            return; // no notification service under the hidden name: nothing to cancel
        } else {
            NotificationManager manager = (NotificationManager) systemService;
            NotificationHelper instance = NotificationHelper.instance;
            Intent intent = this.getIntent();
            Preconditions2.checkNotNullExpressionValue(intent, StringHelper.decode(""));
            // getIdExtra returns -1 when no usable id is present, and the check below leaves all
            // notifications alone in that case.
            int notificationId = instance.getIdExtra(intent);
            if (notificationId != -1) {
                manager.cancel(notificationId);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationHelper instance = NotificationHelper.instance;
        instance.invokeServiceMethod(this);
        Intent intent = this.getIntent();
        Preconditions2.checkNotNullExpressionValue(intent, StringHelper.decode(""));
        // Without the expected flag, no notification is cancelled, no event is logged and no
        // action runs.
        if (!instance.isFlagSet(intent)) {
            this.finish();
        } else {
            String it = this.getIntent().getStringExtra(StringHelper.decode(""));
            String eventName = "";
            // A null action also differs from the excluded value, so it too cancels and logs; the
            // event name then falls back to the empty string.
            if (!Preconditions2.areEqual(it, StringHelper.decode(""))) {
                this.cancelNotification();
                EventTracker2 tracker = this.tracker;
                Intent currentIntent = this.getIntent();
                Preconditions2.checkNotNullExpressionValue(currentIntent, StringHelper.decode(""));
                tracker.logEventWithValue(instance.getIdExtra(currentIntent), it == null ? eventName : it, 1);
            }

            String action = it;
            // Both package-name variables start empty, so with no extras launchApp is called with
            // the empty string and dialogType stays 0.
            String downloadPackageName = eventName;
            String dialogDownloadPackageName = eventName;
            int dialogType = 0;

            try {
                if (action != null) {
                    // Dispatches on hashCode first, then equals confirms the exact string, because
                    // two different strings can share a hash code.
                    switch(action.hashCode()) {
                        case -2138785564:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.returnToApp(this);
                            }
                            break;
                        case -1775294752:
                            if (action.equals(StringHelper.decode(""))) {
                                Bundle b = this.getIntent().getExtras();
                                dialogType = b == null ? 0 : b.getInt(StringHelper.decode(""), 0);
                                if (b != null) {
                                    downloadPackageName = b.getString(StringHelper.decode(""));
                                    // A null package-name extra keeps the empty default rather
                                    // than passing null to launchApp.
                                    if (downloadPackageName != null) {
                                        dialogDownloadPackageName = downloadPackageName;
                                    }
                                }

                                this.launchApp(this, dialogDownloadPackageName);
                                // Recorded after launchApp returns, and also when the launch
                                // fails, because launchApp catches its own errors.
                                DialogHelper.INSTANCE.recordDialogOpen(dialogType);
                            }
                            break;
                        case -1620056628:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.launchApp(this);
                            }
                            break;
                        case -347124400:
                            if (action.equals(StringHelper.decode(""))) {
                                // The named Analytics instance is flushed before the launch call
                                // on this branch only.
                                Analytics abAnalytics = Analytics.getInstance(StringHelper.decode(""));
                                abAnalytics.flush();
                                instance.launchApp(this);
                            }
                            break;
                        case 903537305:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.relaunchMainScreen(this);
                            }
                            break;
                        case 963410549:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.launchApp(this);
                            }
                            break;
                        case 1870260678:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.launchApp(this);
                            }
                            break;
                        case 1987283877:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.openMainScreen(this);
                            }
                            break;
                        case 1987283881:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.resumeApp(this);
                            }
                            break;
                        case 1987283893:
                            if (action.equals(StringHelper.decode(""))) {
                                instance.launchApp(this);
                            }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Placed in finally so the activity closes on every outcome, including a null
                // action or an action matching no case.
                this.finish();
            }

        }
    }
}
