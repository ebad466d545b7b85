/*
 * Models a closed integer range with step 1 on top of IntProgression, so that all empty ranges
 * compare equal and share one hash, and exposes its bounds through ClosedRange.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public final class IntRange2 extends IntProgression implements ClosedRange<Integer> {
    public static final IntRange2.Companion companion2 = new IntRange2.Companion(null);

    /**
     * A range is empty when first exceeds last, so 1..0 serves as the shared empty value.
     */
    private static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int first, int last) {
        super(first, last, 1);
    }

    public static final IntRange2 getEmpty() {
        return EMPTY;
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }


    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, e.g. 5..3 equals 1..0; otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                int first = getFirst();
                IntProgression intProgression = (IntRange2) obj;
                if (first != intProgression.getFirst() || getLast() != intProgression.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; for 2..5 the hash is
        // 2*31+5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean contains(Integer value) {
        // Both ends are inclusive; a null value throws NullPointerException when unboxed.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public String toString() {
        return getFirst() + StringHelper.decode("ZWQ=") + getLast();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder emptyHolder) {
            this();
        }

        public final IntRange2 getEmpty() {
            return IntRange2.getEmpty();
        }
    }
}
