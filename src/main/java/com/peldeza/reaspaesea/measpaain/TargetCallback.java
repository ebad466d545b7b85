/*
 * Tutorial completion listener for step 116 that dismisses the spotlight and runs the step action
 * only if ShownCallback has not already handled the step.
 */
package com.peldeza.reaspaesea.measpaain;

import kotlin.Unit;

import unnamed.BooleanHolder;
import unnamed.ResultSupplier;
import unnamed.Spotlight;
import unnamed.TutorialListener;

public final class TargetCallback extends TutorialListener {
    final ResultSupplier<Unit> action;
    final BooleanHolder holder;

    TargetCallback(BooleanHolder handled, ResultSupplier<Unit> action) {
        holder = handled;
        this.action = action;
    }

    @Override
    public void onComplete(Spotlight spotlight) {
        // Setting the flag here also blocks a second onComplete from running the action again.
        if (!holder.value) {
            holder.value = true;
            if (spotlight != null) {
                spotlight.dismiss();
            }
            action.invoke();
        }
    }
}
