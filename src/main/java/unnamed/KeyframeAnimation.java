/*
 * Drives a value of type A through a list of keyframes as a progress number moves within the range
 * those keyframes cover. The constructor picks a KeyframeProvider by list size: none, one or
 * several. setProgress clamps the new progress to the provider's start and end, lets the provider
 * move to the keyframe that holds it, and notifies listeners when the provider reports a change.
 * getValue turns the progress into a fraction within the current keyframe, applies that keyframe's
 * interpolators and asks the subclass for the value, caching the result so repeated reads at one
 * position skip the work; a ValueAnimation callback bypasses that cache.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    final List<AnimationListener> listeners = new ArrayList(1);

    @Nullable
    protected ValueAnimation<A> valueCallback;
    private final KeyframeProvider<K> keyframes;
    private boolean finished = false;
    protected float progress = 0.0F;

    @Nullable
    private A cachedValue = null;
    /**
     * -1 marks a bound as not yet read: each bound is fetched from the provider on first use and
     * reused after that, since the provider is fixed at construction.
     */
    private float cachedStartProgress = -1.0F;
    private float cachedEndProgress = -1.0F;

    public void markFinished() {
        this.finished = true;
    }

    public interface AnimationListener {
        void onValueChanged();
    }


    KeyframeAnimation(List<? extends Keyframe<K>> list) {
        this.keyframes = createKeyframes(list);
    }

    private static <T> KeyframeProvider<T> createKeyframes(List<? extends Keyframe<T>> list) {
        if (list.isEmpty()) {
            return new EmptyKeyframes();
        }
        if (list.size() == 1) {
            return new SingleKeyframe(list);
        }
        return new MultiKeyframes(list);
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    private float getStartProgress() {
        if (this.cachedStartProgress == -1.0F) {
            this.cachedStartProgress = this.keyframes.getStartProgress();
        }
        return this.cachedStartProgress;
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    float getEndProgress() {
        if (this.cachedEndProgress == -1.0F) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }


    /**
     * Clears this animation as the listener of the callback being replaced before attaching the
     * new one, so a replaced callback no longer points back here.
     */
    public void setValueCallback(@Nullable ValueAnimation<A> callback) {
        ValueAnimation<A> previous = this.valueCallback;
        if (previous != null) {
            previous.setListener(null);
        }
        this.valueCallback = callback;
        if (callback != null) {
            callback.setListener(this);
        }
    }


    public float getProgress() {
        return this.progress;
    }


    protected Keyframe<K> getCurrentKeyframe() {
        com.airbnb.lottie.v6.k2d9M96(StringHelper.decode(""));
        Keyframe<K> keyframe = this.keyframes.getCurrentKeyframe();
        com.airbnb.lottie.v6.G2zt(StringHelper.decode(""));
        return keyframe;
    }
    /**
     * Maps global progress to a fraction inside the current keyframe. For a keyframe spanning 0.2
     * to 0.6 and progress 0.5, the result is (0.5 - 0.2) / (0.6 - 0.2) = 0.75. After markFinished,
     * or on an empty keyframe, the result is 0.
     */
    float getKeyframeProgress() {
        if (this.finished) {
            return 0.0f;
        }
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isEmpty()) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }


    /**
     * getValue reaches this only when a keyframe has both an x and a y interpolator; subclasses
     * whose keyframes carry both must override it, or getValue throws.
     */
    protected A getValueWithInterpolators(Keyframe<K> keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    /**
     * With no keyframes the call does nothing. Otherwise progress is clamped (a start of 0.1 turns
     * 0.05 into 0.1), and an unchanged value returns before the provider or the listeners are
     * touched.
     */
    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (f < getStartProgress()) {
            f = getStartProgress();
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // The provider decides whether the new progress changes what getValue would return, and
        // listeners hear about it only then.
        if (this.keyframes.update(f)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }


    abstract A getValueAt(Keyframe<K> keyframe, float f);

    /**
     * Applies the current keyframe's shared interpolator to the fraction inside that keyframe; a
     * null or empty keyframe gives 0.
     */
    protected float getInterpolatedProgress() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isEmpty()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getKeyframeProgress());
    }


    /**
     * With no keyframes, this ends in an IllegalStateException from the empty provider.
     */
    public A getValue() {
        A a;
        float keyframeProgress = getKeyframeProgress();
        // isCached both checks and records the position. The first read at a new position
        // therefore computes and stores cachedValue, and the next read at the same position
        // returns it. A value callback skips this check, so every read recomputes the value.
        if (this.valueCallback == null && this.keyframes.isCached(keyframeProgress)) {
            return this.cachedValue;
        }
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        Interpolator interpolator = currentKeyframe.xInterpolator;
        // The split path needs both axis interpolators; with only one of them, the keyframe's
        // shared interpolator is used through getInterpolatedProgress.
        if (interpolator != null && currentKeyframe.yInterpolator != null) {
            a = getValueWithInterpolators(currentKeyframe, keyframeProgress, interpolator.getInterpolation(keyframeProgress), currentKeyframe.yInterpolator.getInterpolation(keyframeProgress));
        } else {
            a = getValueAt(currentKeyframe, getInterpolatedProgress());
        }
        this.cachedValue = a;
        return a;
    }

    public void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }


    /**
     * Provider for a one-keyframe list: the keyframe never changes, so caching depends only on the
     * last progress seen.
     */
    private static final class SingleKeyframe<T> implements KeyframeProvider<T> {

        @NonNull
        private final Keyframe<T> keyframe;
        private float cachedProgress = -1.0f;

        SingleKeyframe(List<? extends Keyframe<T>> list) {
            this.keyframe = list.get(0);
        }

        @Override

        public boolean isCached(float f) {
            if (this.cachedProgress == f) {
                return true;
            }
            this.cachedProgress = f;
            return false;
        }

        @Override

        public boolean update(float f) {
            // Any progress change inside the only keyframe alters the value unless that keyframe
            // is empty.
            return !this.keyframe.isEmpty();
        }

        @Override

        public Keyframe<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override

        public boolean isEmpty() {
            return false;
        }

        @Override

        public float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override

        public float getEndProgress() {
            return this.keyframe.getEndProgress();
        }
    }

    /**
     * Provider for two or more keyframes: it tracks the keyframe that holds the current progress
     * and looks up another one only when progress leaves it.
     */
    private static final class MultiKeyframes<T> implements KeyframeProvider<T> {

        private final List<? extends Keyframe<T>> keyframeList;

        @NonNull
        private Keyframe<T> currentKeyframe;
        private Keyframe<T> previousKeyframe = null;
        private float previousProgress = -1.0f;

        MultiKeyframes(List<? extends Keyframe<T>> list) {
            this.keyframeList = list;
            this.currentKeyframe = findKeyframe(0.0f);
        }


        /**
         * The search returns the last keyframe when f is at or past its start. Otherwise it
         * returns the first keyframe, from second-to-last down to index 1 and skipping the current
         * one, that contains f, falling back to index 0. With spans 0-0.3, 0.3-0.7 and 0.7-1, f =
         * 0.5 matches index 1, while f = 0.1 matches none and falls to index 0. When called from
         * the constructor, currentKeyframe is still null, so no keyframe is skipped.
         */
        private Keyframe<T> findKeyframe(float f) {
            List<? extends Keyframe<T>> list = this.keyframeList;
            Keyframe<T> keyframe = list.get(list.size() - 1);
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            Keyframe<T> keyframe2 = this.keyframeList.get(0);
            for (int size = this.keyframeList.size() - 2; size >= 1; size--) {
                Keyframe<T> keyframe3 = this.keyframeList.get(size);
                if (this.currentKeyframe != keyframe3 && keyframe3.containsProgress(f)) {
                    return keyframe3;
                }
            }
            return keyframe2;
        }

        @Override

        public boolean isCached(float f) {
            // A hit needs both the same keyframe and the same progress as the previous call; a
            // keyframe switch at equal progress still counts as a miss.
            if (this.previousKeyframe == this.currentKeyframe && this.previousProgress == f) {
                return true;
            }
            this.previousKeyframe = this.currentKeyframe;
            this.previousProgress = f;
            return false;
        }

        @Override

        public boolean update(float f) {
            // Staying inside the current keyframe notifies only when that keyframe is non-empty;
            // moving to another keyframe always notifies.
            if (this.currentKeyframe.containsProgress(f)) {
                return !this.currentKeyframe.isEmpty();
            }
            this.currentKeyframe = findKeyframe(f);
            return true;
        }

        @Override
        @NonNull
        public Keyframe<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override

        public boolean isEmpty() {
            return false;
        }

        @Override

        public float getStartProgress() {
            return this.keyframeList.get(0).getStartProgress();
        }

        @Override

        public float getEndProgress() {
            List<? extends Keyframe<T>> list = this.keyframeList;
            return list.get(list.size() - 1).getEndProgress();
        }
    }

    /**
     * Provider for an empty list: updates never notify, the reported range is 0 to 1, and asking
     * for the current keyframe or the cache state throws.
     */
    private static final class EmptyKeyframes<T> implements KeyframeProvider<T> {
        @Override

        public boolean isCached(float f) {
            throw new IllegalStateException(StringHelper.decode(""));
        }

        @Override

        public boolean update(float f) {
            return false;
        }

        @Override

        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException(StringHelper.decode(""));
        }

        @Override

        public boolean isEmpty() {
            return true;
        }

        @Override

        public float getStartProgress() {
            return 0.0f;
        }

        @Override

        public float getEndProgress() {
            return 1.0f;
        }
    }

    private interface KeyframeProvider<T> {

        Keyframe<T> getCurrentKeyframe();

        @FloatRange(from = 0.0d, to = 1.0d)
        float getEndProgress();

        @FloatRange(from = 0.0d, to = 1.0d)
        float getStartProgress();

        boolean isCached(float f);

        boolean isEmpty();

        boolean update(float f);
    }
}
