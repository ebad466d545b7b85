package unnamed;

import androidx.annotation.NonNull;

/**
 * Edge treatment that draws an arc along the edge.
 */
public class ArcEdgeTreatment extends EdgeShape {
    float depth = -1;

    @Override
    public void getEdgePath(@NonNull ShapePath2 shapePath2, float f, float f2, float f3) {
        float size = f3 * f2;
        shapePath2.reset(0.0f, size, 180.0f, 180.0f - f);

        shapePath2.addArc(0.0f, 0.0f, size * 2.0f, size * 2.0f, 180.0f, f);
    }
}
