/*
 * Holds an optional fixed value of type T and returns it when asked for an animated value.
 * getValueAt passes its frame and progress arguments to the evaluator's jzReQ and hands the result
 * to getValue, which subclasses may override.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueAnimation<T> {
    private final LFu9Z<T> evaluator = new LFu9Z<>();
    @Nullable private CHeL74<?, ?> listener;

    @Nullable
    protected T value = null;

    public ValueAnimation() {

    }

    public ValueAnimation(@Nullable T value) {
        this.value = value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Nullable
    public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue,
                        float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(evaluator.jzReQ(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress));
    }

    /**
     * The base version ignores keyframe and returns the stored value, null unless given to the
     * constructor or set by a subclass.
     */
    @Nullable
    public T getValue(LFu9Z<T> keyframe) {
        return value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setListener(@Nullable CHeL74<?, ?> listener) {
        this.listener = listener;
    }
}
