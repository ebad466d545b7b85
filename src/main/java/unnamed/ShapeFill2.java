/*
 * Immutable model of a shape fill in a Lottie animation, holding its name, hidden flag, opacity,
 * fill color and shape data. toContent builds a ShapeFill2Content for a given drawable and layer
 * that reads this model, so a single model can back content in several drawables.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFill2 implements ContentModel {
    private final String name;
    private final boolean hidden;
    private final AnimatableTransform shapeData;
    private final ScalarAnimatable opacity;
    private final ScalarAnimatable fillColor;

    public ShapeFill2(String name, ScalarAnimatable opacity, ScalarAnimatable fillColor, AnimatableTransform shapeData, boolean hidden) {
        this.name = name;
        this.opacity = opacity;
        this.fillColor = fillColor;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public ScalarAnimatable getOpacity() {
        return this.opacity;
    }

    public AnimatableTransform getShapeData() {
        return this.shapeData;
    }

    public ScalarAnimatable getFillColor() {
        return this.fillColor;
    }

    /**
     * Each call returns a new content object; the model itself is shared and never changed.
     */
    @Override
    @Nullable
    public NamedNode toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeFill2Content(drawable, layer, this);
    }

    public String getName() {
        return this.name;
    }
}
