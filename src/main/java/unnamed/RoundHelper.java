/*
 * Both overloads forward to Kotlin's roundToInt: ties go toward positive infinity (2.5 to 3, -2.5
 * to -2), out-of-range values clamp to the int limits, and NaN throws IllegalArgumentException.
 */
package unnamed;

import kotlin.math.MathKt;

/** Rounding helpers; hands on to kotlin.math.MathKt. */
public final class RoundHelper {
    private RoundHelper() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
