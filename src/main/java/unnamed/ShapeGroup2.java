/*
 * Describes a named group of shape content with a hidden flag. toContent turns it into a
 * ShapeGroup for a given drawable and layer by passing the group itself along.
 */
package unnamed;

import com.airbnb.lottie.eo1w1;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup2 implements ShapeContent {
    private final boolean hidden;
    private final List<ShapeContent> items;
    private final String name;

    public ShapeGroup2(String name, List<ShapeContent> items, boolean hidden) {
        this.name = name;
        // The list is stored by reference rather than copied, so later changes by the caller show
        // through getItems.
        this.items = items;
        this.hidden = hidden;
    }

    public List<ShapeContent> getItems() {
        return this.items;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public NamedNode toContent(eo1w1 drawable, BaseLayer baseLayer) {
        return new ShapeGroup(drawable, baseLayer, this);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.name + StringHelper.decode("") + Arrays.toString(this.items.toArray()) + '}';
    }
}
