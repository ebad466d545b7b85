/*
 * Mutable keyframe that holds start and end values over a frame range, the matching range on the
 * overall progress scale, and optional interpolators. set fills every value field in one call and
 * returns the same object, so one keyframe can be reused and the calls chained. The interpolators
 * are public fields that are assigned separately.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class Keyframe<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    /**
     * Bounds of this keyframe on the overall progress scale; containsProgress tests against these,
     * not against the frames.
     */
    private float startProgress;
    private float endProgress;
    private float tangent;
    @Nullable public Interpolator interpolator;
    @Nullable public Interpolator xInterpolator;
    @Nullable public Interpolator yInterpolator;

    public float getStartFrame() {
        return startFrame;
    }

    public float getTangent() {
        return tangent;
    }

    public T getEndValue() {
        return endValue;
    }

    public T getStartValue() {
        return startValue;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Keyframe<T> set(float startFrame, float endFrame, T startValue, T endValue, float startProgress, float endProgress, float tangent) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.tangent = tangent;

        return this;
    }

    public float getEndFrame() {
        return endFrame;
    }

    /** A keyframe without interpolators holds one value: nothing moves within it. */
    public boolean isEmpty() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open: a progress equal to endProgress belongs to the next keyframe, so
        // two adjacent keyframes never both match. A keyframe never passed to set has both bounds
        // at 0 and matches nothing.
        return progress >= startProgress && progress < endProgress;
    }


}
