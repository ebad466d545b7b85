/*
 * Animates a point whose x and y come from two separate float keyframe animations. setProgress
 * moves both child animations to the same progress, caches their values in point and notifies
 * listeners. getValueAt then fills result from that cache and lets optional per-axis callbacks
 * replace either coordinate. The superclass gets an empty keyframe list, so the child animations
 * do all the interpolation.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPointAnimation extends KeyframeAnimation<PointF, PointF> {
    @Nullable
    protected ValueAnimation<Float> yValueCallback;
    @Nullable
    protected ValueAnimation<Float> xValueCallback;
    private final KeyframeAnimation<Float, Float> xAnimation;
    private final KeyframeAnimation<Float, Float> yAnimation;
    private final PointF point = new PointF();
    private final PointF result = new PointF();

    public SplitPointAnimation(KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        // Runs once in the constructor so point holds the children's values before the first
        // getValue.
        setProgress(getProgress());
    }

    @Override
    PointF getValueAt(Keyframe<PointF> keyframe, float progress) {
        Float xValue = null;
        Float yValue = null;
        if (xValueCallback != null) {
            // The callback gets the x animation's own current keyframe and eased progress, not
            // this object's.
            final Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float interpolatedProgress = xAnimation.getInterpolatedProgress();

                // A keyframe with no end value is treated as holding its start value.
                Float endValue = xKeyframe.endFloat;
                xValue = xValueCallback.getValueAt(xKeyframe.startFloat,
                        endValue == null ? xKeyframe.startFloat : endValue,
                        xKeyframe.startValue, xKeyframe.endValue, progress, progress, interpolatedProgress
                );
            }
        }
        if (yValueCallback != null) {
            final Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float interpolatedProgress = yAnimation.getInterpolatedProgress();

                Float endValue = yKeyframe.endFloat;
                yValue = yValueCallback.getValueAt(
                        yKeyframe.startFloat,
                        endValue == null ? yKeyframe.startFloat : endValue,
                        yKeyframe.startValue, yKeyframe.endValue, progress, progress,
                        interpolatedProgress
                );
            }
        }
        // x is set first with y zeroed, then y is filled in on the next line; each axis falls back
        // to the cached point when it has no callback result.
        if (xValue == null) {
            result.set(point.x, 0);
        } else {
            result.set(xValue, 0f);
        }
        result.set(result.x, yValue == null ? point.y : yValue);
        // The same PointF is returned on every call, so a caller that keeps it will see later
        // changes.
        return result;
    }

    @Override
    public PointF getValue() {
        // The keyframe argument is unused, and the callbacks receive 0 as their progress.
        return getValueAt(null, 0f);
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Detaches the old callback before attaching the new one, so only the current callback is
     * linked to this animation; passing null removes the y override.
     */
    public void setYValueCallback(@Nullable ValueAnimation<Float> valueAnimation) {
        if (yValueCallback != null) {
            yValueCallback.setListener(null);
        }
        yValueCallback = valueAnimation;
        if (yValueCallback != null) {
            yValueCallback.setListener(this);
        }
    }

    /**
     * Same detach-then-attach order as the y setter.
     */
    public void setXValueCallback(@Nullable ValueAnimation<Float> valueAnimation) {
        if (xValueCallback != null) {
            xValueCallback.setListener(null);
        }
        xValueCallback = valueAnimation;
        if (xValueCallback != null) {
            xValueCallback.setListener(this);
        }
    }
}
