/*
 * Static helpers for drawing a random int from an inclusive range, for rejecting bounds where
 * until does not exceed from, for extracting high bits, and for seeding a RandomSource from a
 * long. findIndexInRange chooses among three nextInt calls so that neither last + 1 nor first - 1
 * overflows.
 */
package unnamed;

public final class MathUtils {

    public static final int findIndexInRange(
            RandomSource $this$findIndexInRangeInclusive,
            IntRange2 range
    ) {
        Preconditions2.checkNotNull($this$findIndexInRangeInclusive, StringHelper.decode(""));
        Preconditions2.checkNotNull(range, StringHelper.decode(""));
        if (range.isEmpty()) {
            throw new IllegalArgumentException(StringHelper.decode("") + range);
        }
        int first;
        if (range.getLast() < Integer.MAX_VALUE) {
            // Passing last + 1 as the upper bound makes last itself reachable; for example, the
            // range 3..7 calls nextInt(3, 8).
            first = $this$findIndexInRangeInclusive.nextInt(range.getFirst(), range.getLast() + 1);
        } else if (range.getFirst() > Integer.MIN_VALUE) {
            // When last is Integer.MAX_VALUE, both bounds shift down by one and the result shifts
            // back up; for example, 10..MAX calls nextInt(9, MAX) and then adds 1.
            first = $this$findIndexInRangeInclusive.nextInt(range.getFirst() - 1, range.getLast()) + 1;
        } else {
            // Only the full int range reaches this branch, where any int is a valid result.
            first = $this$findIndexInRangeInclusive.nextInt();
        }
        return first;
    }

    public static final String failMessage(Object from, Object until) {
        Preconditions2.checkNotNull(from, StringHelper.decode(""));
        Preconditions2.checkNotNull(until, StringHelper.decode(""));
        return StringHelper.decode("") + from + StringHelper.decode("") + until + StringHelper.decode("");
    }

    public static final int floorLog2(int $this$floorLog2) {
        // Gives the index of the highest set bit: 8 has 28 leading zeros, giving 3, and 0 gives
        // -1.
        return 31 - Integer.numberOfLeadingZeros($this$floorLog2);
    }

    public static final int bitsOf(int $this$bitsOf, int mask) {
        // Returns the top mask bits of the value; for example, 0xF0000000 with mask 4 gives 15.
        // For mask 0 the right-hand term is zero, which forces a result of 0, whereas a shift by
        // 32 would otherwise leave the value unchanged.
        return $this$bitsOf >>> (32 - mask) & (-mask >> 31);
    }

    public static final void requireGreaterLong(long from, long until) {
        // Equal bounds fail too, because until must be strictly greater than from.
        if (!(until > from)) {
            String msg = failMessage(from, until);
            throw new IllegalArgumentException(msg.toString());
        }
    }

    public static final RandomSource unpackRange(long $this$rand) {
        // The low 32 bits become the first seed and the high 32 bits the second; for example,
        // 0x0000000500000003L gives (3, 5).
        return new XorShiftRandom((int) $this$rand, (int) ($this$rand >> 32));
    }

    public static final void requireGreaterInt(int from, int until) {
        if (!(until > from)) {
            String msg = failMessage(from, until);
            throw new IllegalArgumentException(msg.toString());
        }
    }

}
