/*
 * Lets an object receive a ShapeAppearance to apply to itself.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(@NonNull ShapeAppearance shapeAppearance);
}
