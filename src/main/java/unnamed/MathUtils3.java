package unnamed;

import java.util.NoSuchElementException;
import kotlin.ranges.RangesKt;

/** Range helpers (kotlin.ranges.RangesKt under another name); hands on to RangesKt. */
public final class MathUtils3 {
    private MathUtils3() {
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static long coerceAtLeast(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static double coerceAtLeast(double value, double minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** The larger of the two (maxOf). */
    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** coerceAtLeast, as the coroutine scheduler's pool sizes use it. */
    public static int roundUp(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn, as the coroutine scheduler's pool sizes use it. */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** The range from {@code from} up to, not including, {@code to}. */
    public static IntRange2 until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange2.getEmpty() : new IntRange2(from, to - 1);
    }

    /** A random element of the range. */
    public static int randomInRange(IntRange2 range, RandomSource random) {
        try {
            return MathUtils.findIndexInRange(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
