/*
 * Builds reveal animators for a RevealView. An ObjectAnimator always drives the view's RevealInfo
 * toward the target circle. On Lollipop and newer, it is paired with the platform circular reveal.
 * revealListener forwards the start and end callbacks to the view so it can prepare and clean up
 * around the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

public final class RevealAnimations {
    @NonNull
    public static Animator.AnimatorListener revealListener(@NonNull final RevealView view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.onRevealStart();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.onRevealEnd();
            }
        };
    }

    @NonNull
    public static Animator createRevealAnimator(@NonNull RevealView view, float x,
                                                float y, float targetRadius) {
        // The evaluator interpolates between RevealInfo values, so the view's own clip stays in
        // step with the animation on every API level.
        ObjectAnimator anim = ObjectAnimator.ofObject(view, RevealView.RevealProperty.INSTANCE,
                RevealView.RevealEvaluator.INSTANCE,
                new RevealView.RevealInfo(x, y, targetRadius));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RevealView.RevealInfo revealInfo = view.
                    getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException(StringHelper.decode(""));
            } else {
                float startRadius = revealInfo.radius;
                // The center is truncated to int, so 12.9 becomes 12. The cast to View requires
                // every RevealView to be a View.
                Animator revealAnim = ViewAnimationUtils.createCircularReveal((View) view,
                        (int) x, (int) y, startRadius, targetRadius);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(anim, revealAnim);
                return set;
            }
        } else {
            // Before Lollipop we simply animate the clip
            return anim;
        }
    }
}
