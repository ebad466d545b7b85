/*
 * Final action of the guide, called with true or false by ListenerBinder. It logs step 120, sets
 * the store's daily-checked flag, marks the first launch, clears both guide flags and runs the
 * dismiss action; only a true result also resets the captured item holder.
 */
package com.peldeza.reaspaesea.measpaain;

import com.peldeza.reaspaesea.ProgressStore;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.ItemHolder;
import unnamed.Lambda;
import unnamed.RewardTierTracker;
import unnamed.StringHelper;
import unnamed.Transform2;

final class ResultCallback extends Lambda implements Transform2 {
    final ItemHolder holder;

    ResultCallback(ItemHolder targetHolder) {
        super(1);
        holder = targetHolder;
    }

    public final void invoke(boolean confirmed) {
        Analytics.event(StringHelper.decode("")).param(120).send();
        // Once this flag is set, runNextStep and isGuideAllowed return false, so the guide does
        // not start again.
        ProgressStore.instance.setDailyChecked();
        RewardTierTracker.INSTANCE.markFirstLaunch();
        GuideManager.LayoutTransitionHelper instance = GuideManager.INSTANCE;
        instance.setGuideShowing(false);
        GuideManager.setEnabled(false);
        if (confirmed) {
            ItemHolder targetHolder = holder;
            if (targetHolder != null) {
                targetHolder.resetState();
            }
        }
        Runnable runnable = instance.getDismissAction();
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
