/*
 * Helpers that act on a view's background only when it is a ShapeDrawable, either setting its
 * corner radius or syncing its shadow elevation. The class also has factories for edge treatments
 * and a corner helper.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public class MaterialShapeUtils {
    public static void setCornerRadius(@NonNull View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).setCornerRadius(f);
        }
    }

    public static void refreshShadow(@NonNull View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            updateShadow(view, (ShapeDrawable) background);
        }
    }

    public static void updateShadow(@NonNull View view, @NonNull ShapeDrawable shapeDrawable) {
        // Elevation is passed on only when the drawable draws a shadow, using the summed elevation
        // of the view's ancestors from ViewUtils.
        if (shapeDrawable.isShadowEnabled()) {
            shapeDrawable.setParentElevation(ViewUtils.getParentAbsoluteElevation(view));
        }
    }

    @NonNull
    static EdgeTreatment createDefaultEdge() {
        return new ArcEdgeTreatment();
    }

    @NonNull
    static EdgeTreatment createEdge(int i) {
        // Code 0 and any unknown code give an arc edge; only code 1 gives a triangle edge.
        if (i == 0) {
            return new ArcEdgeTreatment();
        }
        if (i != 1) {
            return createDefaultEdge();
        }
        return new TriangleEdgeTreatment();
    }

    @NonNull
    static PositionHelper createCornerHelper() {
        return new PositionHelper();
    }
}
