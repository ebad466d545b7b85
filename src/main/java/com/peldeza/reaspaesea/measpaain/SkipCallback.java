/*
 * Start callback for step 117, built with PagerStepBAction: it runs the base onStart, dismisses
 * any given spotlight and runs the action that moves the guide to step 118.
 */
package com.peldeza.reaspaesea.measpaain;

import kotlin.Unit;

import unnamed.ListenerAdapter;
import unnamed.ResultSupplier;
import unnamed.Spotlight;

public final class SkipCallback extends ListenerAdapter {
    final ResultSupplier<Unit> action;

    SkipCallback(ResultSupplier<Unit> action) {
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
