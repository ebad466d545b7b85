/*
 * Checks on first launch that the manifest's Application is MeaspaainApp and that its launch
 * intent names SeaspatartActivity. It then builds that activity and checks that the consent box is
 * visible and pre-checked, and that the privacy and terms links are shown and have click
 * listeners. Every assertion reads state right after setup, without idling the looper.
 */
package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void firstLaunchShowsTheSplashWithConsentCheckboxAndLinks() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MeaspaainApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SeaspatartActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SeaspatartActivity.class, launch).setup().get();

        // The box is found by appcompat's checkbox id, not by an id of the app's own.
        CheckBox agree = splash.findViewById(androidx.appcompat.R.id.checkbox);
        TextView privacy = splash.findViewById(R.id.privacy_policy);
        TextView terms = splash.findViewById(R.id.terms_of_use);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertTrue(agree.isChecked());
        assertTrue(privacy.isShown() && privacy.hasOnClickListeners());
        assertTrue(terms.isShown() && terms.hasOnClickListeners());
    }
}
