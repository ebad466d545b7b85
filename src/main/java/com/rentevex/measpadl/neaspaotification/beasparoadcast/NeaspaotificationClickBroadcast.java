package com.rentevex.measpadl.neaspaotification.beasparoadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventTracker2;
import unnamed.NotificationHelper;
import unnamed.StringHelper;

/**
 * Receives the click on a notification's close button (BaseNotification2.bindBroadcastClick):
 * removes that notification and reports the click.
 */
public final class NeaspaotificationClickBroadcast extends BroadcastReceiver {
    private final EventTracker2 tracker = new EventTracker2();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        NotificationHelper helper = NotificationHelper.instance;
        if (!helper.isFlagSet(intent)) {
            return;
        }
        int notificationId = helper.getIdExtra(intent);
        helper.cancelNotification(notificationId);
        String name = intent.getStringExtra(StringHelper.decode(""));
        // 1 is the value the jump activity reports for opening a notification; 2 reports closing it
        tracker.logEventWithValue(notificationId, name == null ? "" : name, 2);
    }
}
