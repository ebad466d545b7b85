/*
 * Start callback for step 116 that marks the BooleanHolder shared with TargetCallback, dismisses
 * the spotlight and runs the step action.
 */
package com.peldeza.reaspaesea.measpaain;

import kotlin.Unit;

import unnamed.BooleanHolder;
import unnamed.ListenerAdapter;
import unnamed.ResultSupplier;
import unnamed.Spotlight;

public final class ShownCallback extends ListenerAdapter {
    final ResultSupplier<Unit> action;
    final BooleanHolder holder;

    ShownCallback(BooleanHolder handled, ResultSupplier<Unit> action) {
        super(false);
        holder = handled;
        this.action = action;
    }

    @Override
    public final void onStart(Spotlight spotlight) {
        super.onStart(spotlight);
        // Set unconditionally, so a later TargetCallback.onComplete on the same spotlight skips
        // its own dismiss and action.
        holder.value = true;
        if (spotlight != null) {
            spotlight.dismiss();
        }
        action.invoke();
    }
}
