/*
 * Wraps a list of PointF keyframes and picks the animation for them. The first keyframe decides
 * the animation type. isReady reports whether the list is a single fixed value.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableProvider implements KeyedSource<PointF, PointF> {
    private final List<KeyframeValue<PointF>> keyframes;

    public PointAnimatableProvider(List<KeyframeValue<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<KeyframeValue<PointF>> getItems() {
        return keyframes;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> getOptions() {
        // Only the first keyframe is checked, so a static first keyframe picks
        // PointFKeyframeAnimation even if later ones are not static. An empty list throws
        // IndexOutOfBoundsException here.
        return keyframes.get(0).isStatic() ? new PointFKeyframeAnimation(keyframes) : new PathKeyframeAnimator(keyframes);
    }

    @Override
    public boolean isReady() {
        // An empty list returns false without touching index 0, because the size check runs first.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
