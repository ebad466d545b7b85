/*
 * Start callback for step 119: after the base onStart it dismisses the spotlight, if one is
 * passed, and runs the step action, which GuideManager makes a PagerStepCAction.
 */
package com.peldeza.reaspaesea.measpaain;

import kotlin.Unit;

import unnamed.ListenerAdapter;
import unnamed.ResultSupplier;
import unnamed.Spotlight;

public final class DismissCallback extends ListenerAdapter {
    final ResultSupplier<Unit> action;

    DismissCallback(ResultSupplier<Unit> action) {
        super(false);
        this.action = action;
    }

    @Override
    public final void onStart(Spotlight spotlight) {
        super.onStart(spotlight);
        if (spotlight != null) {
            spotlight.dismiss();
        }
        action.invoke();
    }
}
