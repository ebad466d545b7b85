/*
 * Rounds floats and doubles to whole numbers and rejects NaN with IllegalArgumentException. The
 * double-to-int version clamps to the int range before rounding, so 3e9 gives Integer.MAX_VALUE.
 * The other two rely on Math.round, which already saturates at the bounds of its return type.
 */
package unnamed;

class MathKt extends MathBase {
    public static int roundToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException(StringHelper.decode(""));
        }
        return Math.round(f);
    }

    public static int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException(StringHelper.decode(""));
        }
        if (d > 2147483647d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2147483648d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    public static long roundToLong(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException(StringHelper.decode(""));
        }
        return Math.round(d);
    }
}
