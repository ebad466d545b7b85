/*
 * Draws an animated Lottie ellipse and caches the path. One animation gives the ellipse's full
 * width and height, the other moves its centre. getPath rebuilds the cached Path only after either
 * animation, or a collected simultaneous trim path, reports a change through onValueChanged. Each
 * rebuild ends by handing the path to the trim paths gathered in collectChildren.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.List;

/**
 * Builds an elliptical path from two animated points, optionally drawn in reverse direction.
 */
public class ShapePath implements PathProvider, KeyframeAnimation.AnimationListener,
        StreamableSource {

    private final String name;
    private final LottieDrawable lottieDrawable;
    private final ClipStack trimPaths = new ClipStack();
    private final Path path = new Path();
    /**
     * Built from shapeData.getTrim(); its point value is read as the ellipse's full width (x) and
     * height (y).
     */
    private final KeyframeAnimation<?, PointF> position;
    private final TrimPathContent shapeData;
    /**
     * Built from shapeData.getPosition(); its point value is the offset applied to the ellipse
     * centre.
     */
    private final KeyframeAnimation<?, PointF> size;
    private boolean pathValid;

    public ShapePath(LottieDrawable lottieDrawable, BaseLayer baseLayer, TrimPathContent shapeData) {
        name = shapeData.getName();
        this.lottieDrawable = lottieDrawable;
        position = shapeData.getTrim().createAnimation();
        size = shapeData.getPosition().createAnimation();
        this.shapeData = shapeData;
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(size);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
    }

    /**
     * Clearing the flag makes the next getPath rebuild; invalidateSelf asks the drawable to
     * redraw.
     */
    private void invalidate() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        MathUtils2.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path, still marked valid so it is not rebuilt until a
        // change arrives.
        if (shapeData.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF endPoint = position.getValue();
        // The ellipse is first built around the origin. For a value of (100, 60), halfWidth is 50
        // and halfHeight is 30. cx is then 27.614 and cy is 16.5684, and the path starts at (0,
        // -30).
        float halfWidth = endPoint.x / 2f;
        float halfHeight = endPoint.y / 2f;
        // control point factor for approximating a quarter circle with a cubic bezier
        float bezierApproximationConstant = 0.55228f;
        float cx = halfWidth * bezierApproximationConstant;
        float cy = halfHeight * bezierApproximationConstant;
        path.reset();
        // Both directions start at the top point. Normal order goes top, right, bottom, left;
        // reversed goes top, left, bottom, right. Each quarter is one cubic curve.
        if (shapeData.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cx, -halfHeight, -halfWidth, 0 - cy, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cy, 0 - cx, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cx, halfHeight, halfWidth, 0 + cy, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cy, 0 + cx, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cx, -halfHeight, halfWidth, 0 - cy, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cy, 0 + cx, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cx, halfHeight, -halfWidth, 0 + cy, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cy, 0 - cx, -halfHeight, 0, -halfHeight);
        }

        PointF endPoint1 = size.getValue();
        // Offsetting after building moves the origin-centred ellipse to the second animation's
        // point.
        path.offset(endPoint1.x, endPoint1.y);

        path.close();

        trimPaths.clipPath(path);

        pathValid = true;
        return path;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void setValueCallback(T property, @Nullable PathValueCallback<T> callback) {
        KeyframeAnimation animation;
        // Only these two properties are routed to an animation, and any other property returns
        // without effect. The raw type lets one variable hold either animation.
        if (property == LottieProperty.WQt) {
            animation = position;
        } else if (property == LottieProperty.BoO41FS8) {
            animation = this.size;
        } else {
            return;
        }
        animation.setValueCallback(callback);
    }

    /**
     * Only TrimPath entries of type SIMULTANEOUS are kept. Setting this object as their listener
     * lets a trim change reach this shape.
     */
    @Override
    public void collectChildren(List<NamedNode> list, List<NamedNode> list1) {
        for (int i = 0; i < list.size(); i++) {
            NamedNode decodedContentEntry = list.get(i);
            if (decodedContentEntry instanceof TrimPath) {
                TrimPath d = (TrimPath) decodedContentEntry;
                if (d.getType() == ShapeTrim.ShapeType.SIMULTANEOUS) {
                    trimPaths.add(d);
                    d.setListener(this);
                }
            }
        }
    }
}
