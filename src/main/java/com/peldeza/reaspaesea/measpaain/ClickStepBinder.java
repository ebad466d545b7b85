/*
 * Spotlight listener for step 118 that runs the step action as soon as the spotlight is shown,
 * unless the BooleanHolder it shares with ClickCallback already marks the step as handled.
 */
package com.peldeza.reaspaesea.measpaain;

import android.view.ViewGroup;

import kotlin.Unit;

import unnamed.BooleanHolder;
import unnamed.SpotlightListener;
import unnamed.Preconditions2;
import unnamed.ResultSupplier;
import unnamed.StringHelper;
import unnamed.Spotlight;

public final class ClickStepBinder extends SpotlightListener {
    final ResultSupplier<Unit> action;
    final BooleanHolder holder;

    ClickStepBinder(BooleanHolder handled, ResultSupplier<Unit> action) {
        holder = handled;
        this.action = action;
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
    }

    @Override
    public void onShown(Spotlight spotlight) {
        String decode = StringHelper.decode("");
        Preconditions2.checkNotNullParameter(spotlight, decode);
        // Runs the action only while the shared flag is unset; setting the flag first stops a
        // repeated onShown from running it twice.
        if (!holder.value) {
            holder.value = true;
            action.invoke();
        }
    }
}
