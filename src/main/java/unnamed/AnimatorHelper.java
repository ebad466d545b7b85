/*
 * Builds a decelerating integer animation from a start value to an end value over a given duration
 * and reports each frame to the supplied listener; the singleton holds no state, so every call
 * returns a new, unstarted animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorHelper {

    public static final AnimatorHelper INSTANCE = new AnimatorHelper();

    private AnimatorHelper() {}


    public final ValueAnimator createAnimator(int startValue, int endValue,
                                              long duration, ValueAnimator.AnimatorUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));

        // ofInt without a target object only produces interpolated ints; the listener reads them
        // through the animation's current value, and the caller must start the animator.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(startValue, endValue);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(listener);
        return valueAnimator;
    }
}
