/*
 * Spotlight start callback that dismisses the spotlight, sets the BooleanHolder shared with
 * ClickStepBinder and runs the step action.
 */
package com.peldeza.reaspaesea.measpaain;

import kotlin.Unit;

import unnamed.BooleanHolder;
import unnamed.ListenerAdapter;
import unnamed.ResultSupplier;
import unnamed.Spotlight;

public final class ClickCallback extends ListenerAdapter {
    final ResultSupplier<Unit> action;
    final BooleanHolder holder;

    ClickCallback(BooleanHolder handled, ResultSupplier<Unit> action) {
        super(false);
        holder = handled;
        this.action = action;
    }

    @Override
    public final void onStart(Spotlight spotlight) {
        if (spotlight != null) {
            spotlight.dismiss();
        }
        // Set before the action so ClickStepBinder.onShown does not run the action a second time.
        holder.value = true;
        action.invoke();
    }
}
