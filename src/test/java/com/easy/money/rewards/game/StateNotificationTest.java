/*
 * Builds the splash first so the app's init runs, then for each flag value sets RemoteFlagManager,
 * makes a RemoteFlagNotification, inflates its content views into a real view and checks the
 * title, subtitle and picture. The flag value seen before the loop is set back at the end, so
 * later tests find it as it was.
 */
package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import unnamed.RemoteFlagManager;
import unnamed.RemoteFlagNotification;

// The ongoing state notification (Kotlin) that the splash's app init builds in
// NotificationManager2.showNotificationIfNeeded: its view follows the remote-config flag.
@RunWith(RobolectricTestRunner.class)
public class StateNotificationTest {

    @Test
    public void viewShowsBadgeAndSubtitleOfTheRemoteConfigFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash is built only for what its init does; the controller is not kept.
        Robolectric.buildActivity(SeaspatartActivity.class).setup();
        boolean before = RemoteFlagManager.INSTANCE.isEnabled();
        for (boolean remote : new boolean[] {false, true}) {
            RemoteFlagManager.INSTANCE.setEnabled(remote);
            RemoteFlagNotification notification = new RemoteFlagNotification(true, 1000);
            notification.setActive(true);
            // isShown is called for its effect only; its result is ignored.
            notification.isShown(app, false);
            // RemoteViews.apply inflates a real view under a FrameLayout parent, so findViewById
            // works on the result.
            View view = notification.createContentView(app).apply(app, new FrameLayout(app));
            TextView title = view.findViewById(R.id.tv_title);
            TextView content = view.findViewById(R.id.tv_content);
            assertEquals(app.getString(R.string.app_name), title.getText().toString());
            // With false the subtitle is rjj_zq_vlrwt and iv_pic is GONE; with true it is
            // pva_ah_gqktg and iv_pic is VISIBLE.
            assertEquals(app.getString(remote ? R.string.pva_ah_gqktg : R.string.rjj_zq_vlrwt), content.getText().toString());
            assertEquals(remote ? View.VISIBLE : View.GONE, view.findViewById(R.id.iv_pic).getVisibility());
        }
        RemoteFlagManager.INSTANCE.setEnabled(before);
    }
}
