/*
 * An immutable Lottie content model holding a name, index, shape and hidden flag. toContent turns
 * it into a PathContent bound to the given drawable and layer, passing the model itself along.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapeGroupModel implements ContentModel {
    private final int index;
    private final String name;
    private final boolean hidden;
    private final ShapeType shape;

    /**
     * Parameter order differs from field order: name, index, shape, then the hidden flag.
     */
    public ShapeGroupModel(String name, int index, ShapeType shapeType, boolean hiddenAndIndices) {
        this.name = name;
        this.index = index;
        this.shape = shapeType;
        this.hidden = hiddenAndIndices;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public NamedNode toContent(LottieDrawable drawable, BaseLayer layer) {
        return new PathContent(drawable, layer, this);
    }

    public ShapeType getShape() {
        return this.shape;
    }

    @Override
    public String toString() {
        // The index has no getter and is exposed only in this string.
        return StringHelper.decode("") + this.name + StringHelper.decode("") + this.index + '}';
    }
}
