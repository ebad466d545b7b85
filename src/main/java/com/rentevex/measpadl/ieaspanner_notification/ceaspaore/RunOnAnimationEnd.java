/*
 * Animation listener that runs a given Runnable each time its animation ends and ignores start and
 * repeat events.
 */
package com.rentevex.measpadl.ieaspanner_notification.ceaspaore;

import android.view.animation.Animation;

public final class RunOnAnimationEnd implements Animation.AnimationListener {
    final Runnable runnable;

    RunOnAnimationEnd(Runnable runnable){
        this.runnable = runnable;
    }

    @Override public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationEnd(Animation animation) {
        // Also runs when a started animation is cancelled while this listener is still attached.
        runnable.run();
    }

    @Override public void onAnimationRepeat(Animation animation) {}
}
