/*
 * Step 115 completion action: it logs the step, clears the showing and enabled flags, advances to
 * step 116 and turns the pager to page B, so step 116 finds it already on page 2.
 */
package com.peldeza.reaspaesea.measpaain;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class PagerStepAction extends Lambda implements ResultSupplier {
    final ViewPager2 pager;

    PagerStepAction(ViewPager2 viewPager2) {
        super(0);
        pager = viewPager2;
    }

    private static final void runNext() {
        GuideManager.INSTANCE.runNextStep();
    }

    public final void invokeAction() {
        Analytics.event(StringHelper.decode("")).param(115).send();
        GuideManager.LayoutTransitionHelper instance = GuideManager.INSTANCE;
        instance.setGuideShowing(false);
        GuideManager.setEnabled(false);
        GuideManager.setCurrentStep(116);
        ViewPager2 viewPager2 = pager;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(GuideManager.getPageB());
        }
        ViewPager2 viewPager22 = pager;
        if (viewPager22 != null) {
            // runNextStep runs 500 ms later from the pager's queue rather than inside the
            // spotlight callback; without a pager the guide is not rescheduled.
            viewPager22.postDelayed(() -> {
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
