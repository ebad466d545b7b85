/*
 * Builds an Android Path for a star or a regular polygon from animated values: point count,
 * position, rotation, outer radius and roundness, plus inner radius and roundness for stars. The
 * constructor registers each animation with the layer and listens to it. Any value change clears
 * the cache flag and asks the drawable to redraw. getPath rebuilds lazily: it reuses the cached
 * path until it is invalidated, otherwise it resets the path, draws the shape around the origin,
 * offsets it to the animated position and hands it to the trim helper filled by collectChildren.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.List;

/**
 * This loosely represents a {@link ShapeData}.
 */
public class PolystarContent
        implements
        PathProvider,
        KeyframeAnimation.AnimationListener,
        StreamableSource {
    private final LottieDrawable lottieDrawable;
    private final Path path = new Path();
    /**
     * Holds the trim paths gathered in collectChildren and is applied to every rebuilt path in
     * getPath.
     */
    private final ClipStack pathHelper = new ClipStack();

    private final String name;
    private final ShapeData.Type shapeType;
    private final boolean hidden;
    private final boolean reversed;

    private final KeyframeAnimation<?, Float> points;
    private final KeyframeAnimation<?, PointF> position;
    private final KeyframeAnimation<?, Float> rotation;
    /**
     * Non-null only for STAR shapes.
     */
    @Nullable
    private final KeyframeAnimation<?, Float> innerRadius;
    private final KeyframeAnimation<?, Float> outerRadius;
    @Nullable
    private final KeyframeAnimation<?, Float> innerRoundness;
    private final KeyframeAnimation<?, Float> outerRoundness;

    /**
     * True while the path matches the current animation values; it starts false, so the first
     * getPath call builds the path.
     */
    private boolean dirty;

    public PolystarContent(
            LottieDrawable lottieDrawable,
            BaseLayer layer,
            ShapeData polystarShape) {
        this.lottieDrawable = lottieDrawable;
        name = polystarShape.getName();
        shapeType = polystarShape.getShapeType();
        hidden = polystarShape.isHidden();
        reversed = polystarShape.isReversed();
        points = polystarShape.getPoints().createAnimation();
        position = polystarShape.getPosition().createAnimation();
        rotation = polystarShape.getRotation().createAnimation();
        outerRadius = polystarShape.getOuterRadius().createAnimation();
        outerRoundness = polystarShape.getOuterRoundedness().createAnimation();

        // Inner radius and roundness exist only for stars, so they stay null for polygons, and the
        // same check guards layer registration and listener attachment below.
        if (this.shapeType == ShapeData.Type.STAR) {
            innerRadius = polystarShape.getInnerRadius().createAnimation();
            innerRoundness = polystarShape.getInnerRoundedness().createAnimation();
        } else {
            innerRoundness = null;
            innerRadius = null;
        }

        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundness);
        if (this.shapeType == ShapeData.Type.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundness);
        }
        // Listening lets every keyframe change reach onValueChanged and therefore invalidate.
        points.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundness.addListener(this);

        if (this.shapeType == ShapeData.Type.STAR) {
            innerRadius.addListener(this);
            innerRoundness.addListener(this);
        }
    }

    /**
     * Clears the cache flag so the next getPath call redraws, then requests a redraw of the
     * drawable.
     */
    private void invalidate() {
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    /**
     * Called only for STAR, where innerRadius is non-null. Traces alternating outer and inner
     * vertices: for 5 points the step is 72 degrees and the half step is 36 degrees, and the path
     * starts on the outer radius and makes 10 segments that alternate inner and outer.
     */
    private void createStarPath() {
        double currentAngle;
        float numPoints = points.getValue().floatValue();

        // Start at the rotation angle minus 90 degrees so that 0 degrees points up.
        double angle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
        // Angle between consecutive outer tips; it is negated when reversed so the path winds the
        // other way.
        float previousRadians = (float) ((Math.PI * 2) / (double) numPoints);
        if (reversed) {
            previousRadians *= -1.0f;
        }
        float halfRadians = previousRadians / 2.0f;
        // Fractional part of the count: 4.5 points gives 0.5, a partial point.
        float partialPointAmount =  numPoints - (int) numPoints;
        boolean hasPartialPoint = partialPointAmount != 0;
        if (hasPartialPoint) {
            // Rotates the start so the partial point sits symmetrically: with 4.5 points the angle
            // advances by 0.5 of a half step.
            angle += ((1f - partialPointAmount) * halfRadians);
        }

        float outerRadius = this.outerRadius.getValue();
        float innerRadius = this.innerRadius.getValue();

        float innerRoundedness;
        if (innerRoundness != null) {
            // Roundness values are percentages, so 50 becomes 0.5.
            innerRoundedness = innerRoundness.getValue().floatValue() / 100f;
        } else {
            innerRoundedness = 0f;
        }
        float outerRoundedness;
        if (this.outerRoundness != null) {
            outerRoundedness = this.outerRoundness.getValue().floatValue() / 100f;
        } else {
            outerRoundedness = 0f;
        }
        float x;
        float y;
        float partialPointRadius = 0f;
        if (hasPartialPoint) {
            // The partial tip lies between the radii in proportion to the fraction: inner 10,
            // outer 20 and fraction 0.5 give 15. The first step is then only a fraction of a half
            // step.
            partialPointRadius = innerRadius + partialPointAmount * (outerRadius - innerRadius);
            x = (float) (partialPointRadius * Math.cos(angle));
            y = (float) (partialPointRadius * Math.sin(angle));
            path.moveTo(x, y);
            currentAngle = angle + ((previousRadians * partialPointAmount) / 2.0f);
        } else {
            x = (float) (outerRadius * Math.cos(angle));
            y = (float) (outerRadius * Math.sin(angle));
            path.moveTo(x, y);
            currentAngle = angle + halfRadians;
        }

        // True means the line will go to outer radius. False means inner radius.
        boolean longSegment = false;


        // Two segments per point, counting the partial one: 4.5 points gives 10 iterations.
        double numPointsCeil = Math.ceil(numPoints) * 2;
        float angleI;
        for (int i = 0; i < numPointsCeil; i++) {
            float radius;
            radius = longSegment ? outerRadius : innerRadius;

            float previousX =  x;
            float previousY = y;
            // With a partial point, the step taken after the second-to-last segment is scaled by
            // the fraction, and the last segment ends on the partial radius, so the path returns
            // to its starting tip.
            if (partialPointRadius != 0 && i == numPointsCeil - 2) {
                angleI = previousRadians * partialPointAmount / 2.0f;
            } else {
                angleI = halfRadians;
            }
            if (partialPointRadius != 0 && i == numPointsCeil - 1) {
                radius = partialPointRadius;
            }

            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Handle directions are perpendicular to each endpoint's radius (its polar angle
                // minus 90 degrees), so rounded corners bend around the centre.
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // A segment's start lies on the opposite radius from its end, so cp1 takes that
                // radius and roundness and cp2 takes the end's.
                float cp1Round = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Round = longSegment ? outerRoundedness : innerRoundedness;
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;

                float cp1x = cp1Radius * cp1Round * 0.47829F * cp1Dx;
                float cp1y = cp1Radius * cp1Round * 0.47829F * cp1Dy;
                float cp2x = cp2Radius * cp2Round * 0.47829F * cp2Dx;
                float cp2y = cp2Radius * cp2Round * 0.47829F * cp2Dy;

                // Handles that touch the partial tip are shortened by the fraction: the start
                // handle of the first segment and the end handle of the last segment.
                if (hasPartialPoint) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsCeil - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                // cp1 is pulled back from the previous vertex and cp2 is pushed forward from the
                // new one, along their tangents.
                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x,
                        y + cp2y, x, y);
            }

            currentAngle += angleI;
            // Flips the target radius each segment; it starts false, so the first segment goes
            // inward from the starting outer tip.
            longSegment = !longSegment;
        }
        PointF position = this.position.getValue();
        // The shape is drawn around the origin and then moved to the animated position.
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Fractional counts are floored, so 5.7 gives 5 sides of 72 degrees each. The loop draws one
     * edge per side, and the last edge lands back on the start vertex after a full turn. A count
     * of zero runs no iterations.
     */
    private void createPolygonPath() {
        int numPoints = (int) Math.floor(points.getValue().floatValue());

        // Start at the rotation angle minus 90 degrees so that 0 degrees points up.
        double angle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
        // Polygons use only the outer roundness, given as a percentage.
        float roundedness = outerRoundness.getValue().floatValue() / 100f;
        float radius = outerRadius.getValue();
        float x;
        float y;

        x = (float) (radius * Math.cos(angle));
        y = (float) (radius * Math.sin(angle));
        path.moveTo(x, y);

        double angleI = (float) ((Math.PI * 2) / numPoints);
        double currentAngle = angle + angleI;
        double numPointsCeil = Math.ceil(numPoints);
        float previousX;
        float previousY;
        double previousTheta;

        for (int i = 0; i < numPointsCeil; i++) {
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (roundedness != 0) {
                previousTheta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float previousCpX = (float) Math.cos(previousTheta);
                float previousCpY = (float) Math.sin(previousTheta);
                double cpTheta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cpX = (float) Math.cos(cpTheta);
                float cpY = (float) Math.sin(cpTheta);
                // Handles run perpendicular to each vertex's radius, with length radius times
                // roundness times the fixed factor 0.25.
                float cp1x = radius * roundedness * 0.25f * previousCpX;
                float cp1y = radius * roundedness * 0.25f * previousCpY;
                float cp2x = radius * roundedness * 0.25f * cpX;
                float cp2y = radius * roundedness * 0.25f * cpY;

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x,
                        y + cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }
            currentAngle += angleI;
        }
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated, with this content passed as the match target.
        MathUtils2.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The cached path is reused until a value change calls invalidate.
        if (dirty) {
            return path;
        }

        // The reset comes before the hidden check, so a hidden shape returns an empty path, which
        // is also marked valid until the next change.
        path.reset();

        if (hidden) {
            dirty = true;
            return path;
        }

        switch (shapeType) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();

        // Passes the finished path to the helper holding the SIMULTANEOUSLY trims collected in
        // collectChildren.
        pathHelper.clipPath(path);

        dirty = true;
        return path;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable ValueAnimation<T> callback) {
        // Each recognised property key routes the callback to one animation. Inner-radius and
        // inner-roundness keys are ignored for polygons because those animations are null, and
        // unknown keys are ignored.
        if (property == LottieProperty.Ei7g) {
            points.setValueCallback((ValueAnimation<Float>) callback);
        } else if (property == LottieProperty.AP) {
            rotation.setValueCallback((ValueAnimation<Float>) callback);
        } else if (property == LottieProperty.BoO41FS8) {
            position.setValueCallback((ValueAnimation<PointF>) callback);
        } else if (property == LottieProperty.c98 && innerRadius != null) {
            innerRadius.setValueCallback((ValueAnimation<Float>) callback);
        } else if (property == LottieProperty.KizF) {
            outerRadius.setValueCallback((ValueAnimation<Float>) callback);
        } else if (property == LottieProperty.OV && innerRoundness != null) {
            innerRoundness.setValueCallback((ValueAnimation<Float>) callback);
        } else if (property == LottieProperty.XH) {
            outerRoundness.setValueCallback((ValueAnimation<Float>) callback);
        }
    }

    @Override
    public void collectChildren(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        // Only SIMULTANEOUSLY trims found among the preceding contents are kept and attached to
        // this content; other trim types and non-trim contents are skipped.
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.getType() == TrimShape.Type.SIMULTANEOUSLY) {
                    pathHelper.add(trimPath);
                    trimPath.attach(this);
                }
            }
        }
    }
}
