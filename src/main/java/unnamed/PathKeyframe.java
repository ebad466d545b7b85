/*
 * Keyframe for a point that moves along a curve. It copies the timing and values of a given
 * keyframe and builds a Path from the start and end points and that keyframe's control points.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    private Path path;
    /**
     * Kept only to reach pathCp1 and pathCp2 when the path is built.
     */
    private final Keyframe<PointF> keyframe;

    public PathKeyframe(com.airbnb.lottie.LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, (PointF)keyframe.startValue, (PointF)keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        this.updatePath();
    }

    @Nullable
    Path getPath() {
        return this.path;
    }

    public void updatePath() {
        // The path is built only when both points exist and differ; otherwise it stays null, so
        // getPath returns null for a keyframe with no movement. A path built earlier is not
        // cleared by a later call.
        boolean endValueIsSameAsStartValue = this.endValue != null && this.startValue != null && ((PointF)this.startValue).equals(((PointF)this.endValue).x, ((PointF)this.endValue).y);
        if (this.startValue != null && this.endValue != null && !endValueIsSameAsStartValue) {
            this.path = BitmapUtils.createPath((PointF)this.startValue, (PointF)this.endValue, this.keyframe.pathCp1, this.keyframe.pathCp2);
        }
    }
}
