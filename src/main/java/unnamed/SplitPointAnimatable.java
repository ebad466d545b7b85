/*
 * Animates a point from two scalar animatables: getOptions builds one animation per axis and
 * combines them in a SplitPointAnimation, and readiness requires both axes to be ready.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * An Animatable PointF with both the x and y dimensions animated separately.
 */
public class SplitPointAnimatable implements KeyedSource<PointF, PointF> {

    private final ScalarAnimatable xAnimatable;
    private final ScalarAnimatable yAnimatable;

    public SplitPointAnimatable(ScalarAnimatable xAnimatable, ScalarAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public List<Keyframe<PointF>> getItems() {
        // Always throws, because the keyframes live separately in each axis; use getOptions
        // instead.
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override
    public KeyframeAnimation<PointF, PointF> getOptions() {
        return new SplitPointAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
    }

    @Override
    public boolean isReady() {
        return xAnimatable.isReady() && yAnimatable.isReady();
    }
}
