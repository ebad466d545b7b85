/*
 * Holds the optional animatable parts of a layer transform: anchor point, position, scale,
 * rotation, skew, skew angle and three opacity values. Each part is stored as given and may be
 * null, and getters hand it out unchanged. createAnimation wraps the whole object in a
 * TransformAnimation. toContent returns null, so this model yields no drawable content of its own.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.eo1w1;

public class AnimatableTransform implements ContentModel {
    @Nullable
    private final PointAnimatableProvider anchorPoint;
    @Nullable
    private final ShapeKeyframes opacity;
    /**
     * Position is the only part typed as a keyed PointF source rather than a dedicated animatable
     * class.
     */
    @Nullable
    private final KeyedSource<PointF, PointF> position;
    @Nullable
    private final ScalarAnimatable rotation;
    @Nullable
    private final AnimatableScale scale;
    @Nullable
    private final ScalarAnimatable skew;
    @Nullable
    private final ScalarAnimatable skewAngle;
    /**
     * The start and end opacity are held apart from opacity and use the scalar type, not
     * ShapeKeyframes.
     */
    @Nullable
    private final ScalarAnimatable startOpacity;
    @Nullable
    private final ScalarAnimatable endOpacity;

    /**
     * Leaves every part null, for a transform with no animated properties.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order (anchor, position, scale, rotation, opacity, skew, skew angle, start
     * opacity, end opacity) differs from the field order, so callers must follow this signature
     * and not the field list.
     */
    public AnimatableTransform(@Nullable PointAnimatableProvider anchorPoint, @Nullable KeyedSource<PointF, PointF> position, @Nullable AnimatableScale scale, @Nullable ScalarAnimatable rotation, @Nullable ShapeKeyframes opacity, @Nullable ScalarAnimatable skew, @Nullable ScalarAnimatable skewAngle, @Nullable ScalarAnimatable startOpacity, @Nullable ScalarAnimatable endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Nullable
    public PointAnimatableProvider getAnchorPoint() {
        return this.anchorPoint;
    }

    @Nullable
    public KeyedSource<PointF, PointF> getPosition() {
        return this.position;
    }

    /**
     * Each call builds a new TransformAnimation over this same model, so the animations share
     * these part objects.
     */
    public TransformAnimation createAnimation() {
        return new TransformAnimation(this);
    }

    @Nullable
    public ShapeKeyframes getOpacity() {
        return this.opacity;
    }

    @Nullable
    public ScalarAnimatable getEndOpacity() {
        return this.endOpacity;
    }

    @Nullable
    public ScalarAnimatable getSkew() {
        return this.skew;
    }

    @Nullable
    public ScalarAnimatable getRotation() {
        return this.rotation;
    }

    @Nullable
    public ScalarAnimatable getStartOpacity() {
        return this.startOpacity;
    }

    @Nullable
    public ScalarAnimatable getSkewAngle() {
        return this.skewAngle;
    }

    @Nullable
    public AnimatableScale getScale() {
        return this.scale;
    }

    @Override
    @Nullable
    public NamedNode toContent(eo1w1 lottieDrawable, BaseLayer layer) {
        return null;
    }
}
