package unnamed;

import kotlin.collections.ArraysKt;

/** Array range checks; hands on to kotlin.collections.ArraysKt. */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkFromToIndex(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
