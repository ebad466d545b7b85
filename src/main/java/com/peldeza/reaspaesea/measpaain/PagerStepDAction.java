/*
 * Step 116 completion action: it logs the step, clears both guide flags, moves to step 117 and,
 * when a pager exists, posts runNextStep after 500 ms. It leaves the pager's page as it is.
 */
package com.peldeza.reaspaesea.measpaain;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class PagerStepDAction extends Lambda implements ResultSupplier {
    final ViewPager2 pager;

    PagerStepDAction(ViewPager2 viewPager2) {
        super(0);
        pager = viewPager2;
    }

    private static final void runNext() {
        GuideManager.INSTANCE.runNextStep();
    }

    public final void invokeAction() {
        Analytics.event(StringHelper.decode("")).param(116).send();
        GuideManager.LayoutTransitionHelper instance = GuideManager.INSTANCE;
        instance.setGuideShowing(false);
        // Clearing showing lets the next runNextStep pass its isGuideEnabled check instead of
        // returning early.
        GuideManager.setEnabled(false);
        GuideManager.setCurrentStep(117);
        ViewPager2 viewPager2 = pager;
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
