/*
 * A default positioning hook: shouldAnimate reports false, and applyOffset only draws a line to
 * (visibilityAmount, 0) on the path, ignoring currentY and expansion.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PositionHelper {
    boolean shouldAnimate() {
        return false;
    }

    public void applyOffset(float visibilityAmount, float currentY, float expansion, @NonNull ShapePath2 shapePath) {
        shapePath.lineTo(visibilityAmount, 0.0F);
    }
}
