/*
 * Static range helpers: clamping ints, longs and doubles to a bound or to a pair of bounds,
 * building descending and half-open int ranges, and picking a random value from a range.
 */
package unnamed;

import java.util.NoSuchElementException;

class RangeMath extends RangeMathBase {
    /**
     * Throws IllegalArgumentException when the bounds are inverted; equal bounds always return
     * that bound.
     */
    public static int clamp(int $this$coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            return $this$coerceIn < minimumValue ? minimumValue : ($this$coerceIn > maximumValue ? maximumValue : $this$coerceIn);
        } else {
            throw new IllegalArgumentException(StringHelper.decode("") + maximumValue + StringHelper.decode("") + minimumValue + '.');
        }
    }

    public static int maxInt(int $this$coerceAtLeast, int minimumValue) {
        return $this$coerceAtLeast < minimumValue ? minimumValue : $this$coerceAtLeast;
    }

    public static long minLong(long $this$coerceAtMost, long maximumValue) {
        return $this$coerceAtMost > maximumValue ? maximumValue : $this$coerceAtMost;
    }

    /**
     * Builds a progression running from this value down to to with step -1.
     */
    public static StepProgression downTo(int $this$downTo, int to) {
        return StepProgression.Companion.fromClosedRange($this$downTo, to, -1);
    }

    /**
     * endExclusive at Integer.MIN_VALUE returns the empty range, because endExclusive - 1 would
     * overflow to MAX_VALUE; otherwise the range ends at endExclusive - 1, e.g. 0 until 3 covers 0
     * to 2.
     */
    public static IntRange2 rangeUntil(int $this$rangeUntil, int endExclusive) {
        return endExclusive <= Integer.MIN_VALUE ? IntRange2.Companion2.getEMPTY() : new IntRange2($this$rangeUntil, endExclusive - 1);
    }

    public static int minInt(int $this$coerceAtMost, int maximumValue) {
        return $this$coerceAtMost > maximumValue ? maximumValue : $this$coerceAtMost;
    }

    /**
     * An IllegalArgumentException from the lookup is rethrown as NoSuchElementException carrying
     * the same message.
     */
    public static int randomInt(IntRange2 $this$random, RandomSource random) {
        Intrinsics.checkNotNullParameter($this$random, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(random, StringHelper.decode(""));

        try {
            return MathUtils.findIndexInRange(random, $this$random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static double maxDouble(double $this$coerceAtLeast, double minimumValue) {
        return $this$coerceAtLeast < minimumValue ? minimumValue : $this$coerceAtLeast;
    }

    public static long maxLong(long $this$coerceAtLeast, long minimumValue) {
        return $this$coerceAtLeast < minimumValue ? minimumValue : $this$coerceAtLeast;
    }
}
