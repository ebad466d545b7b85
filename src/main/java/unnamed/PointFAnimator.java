/*
 * Keyframe animation over PointF values. createInterpolator hands the inherited keyframes list to
 * a new PointFKeyframeAnimation, which does the per-frame work.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimator extends BaseKeyframeAnimation2<PointF, PointF> {
    public PointFAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createInterpolator() {
        return new PointFKeyframeAnimation(keyframes);
    }
}
