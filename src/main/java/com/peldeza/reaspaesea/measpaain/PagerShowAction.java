/*
 * Step 118 completion action: it logs the step, clears both guide flags, sets the step to 119 and,
 * when a pager was captured, schedules runNextStep 500 ms later on the pager's queue.
 */
package com.peldeza.reaspaesea.measpaain;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class PagerShowAction extends Lambda implements ResultSupplier {
    final ViewPager2 pager;

    PagerShowAction(ViewPager2 viewPager2) {
        super(0);
        pager = viewPager2;
    }

    private static final void runNext() {
        GuideManager.INSTANCE.runNextStep();
    }

    public final void invokeAction() {
        Analytics.event(StringHelper.decode("")).param(118).send();
        GuideManager.LayoutTransitionHelper instance = GuideManager.INSTANCE;
        instance.setGuideShowing(false);
        GuideManager.setEnabled(false);
        GuideManager.setCurrentStep(119);
        ViewPager2 viewPager2 = pager;
        // With no pager nothing reschedules the guide, so it stays at step 119 until runNextStep
        // is called elsewhere.
        if (viewPager2 != null) {
            viewPager2.postDelayed(() -> {
                runNext();
            }, 500L);
        }
    }

    @Override
    public Object get() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
