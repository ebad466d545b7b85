/*
 * Null-tolerant comparison that forwards to ComparisonsKt.compareValues.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Null-safe comparison; hands on to kotlin.comparisons.ComparisonsKt. */
public final class ComparableHelper4 {
    private ComparableHelper4() {
    }

    /**
     * Null sorts before any value, and two nulls compare as 0.
     */
    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
