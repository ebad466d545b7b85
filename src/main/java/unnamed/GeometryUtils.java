/*
 * Plain float geometry helpers: point distance, linear interpolation and the farthest corner of an
 * axis-aligned box from a point.
 */
package unnamed;

public final class GeometryUtils {
    /**
     * Measures from (x1, y1) to the four corners (x2,y2), (x3,y2), (x3,y3) and (x2,y3) and returns
     * the largest distance.
     */
    public static float maxDistance(float x1, float y1, float x2, float y2, float x3, float y3) {
        return maxOf(distance(x1, y1, x2, y2), distance(x1, y1, x3, y2), distance(x1, y1, x3, y3), distance(x1, y1, x2, y3));
    }

    /**
     * On ties the later argument wins, which gives the same value.
     */
    private static float maxOf(float n1, float n2, float n3, float n4) {
        if (n1 > n2 && n1 > n3 && n1 > n4) {
            return n1;
        }
        if (n2 > n3 && n2 > n4) {
            return n2;
        }
        return n3 > n4 ? n3 : n4;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.hypot(x, y);
    }

    /**
     * percent 0 gives a, 1 gives b; for example lerp(10, 20, 0.25) = 0.75*10 + 0.25*20 = 12.5.
     * Values outside 0..1 extrapolate.
     */
    public static float lerp(float a, float b, float percent) {
        return (1.0f - percent) * a + percent * b;
    }
}
