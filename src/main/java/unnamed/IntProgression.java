/*
 * Immutable arithmetic progression of ints that runs from first towards last by a nonzero step and
 * is iterated by RangeIterator. The constructor snaps last to the final element the step actually
 * reaches, so equality and hashing compare normalised bounds. Every empty progression equals every
 * other one and hashes to -1. Companion only forwards to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class IntProgression implements Iterable<Integer>, EmptyMarker {
    public static final Companion companion = new Companion(null);
    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int i, int i2, int i3) {
        // A zero step would never advance. Integer.MIN_VALUE is rejected because negating it
        // overflows, and toString negates negative steps.
        if (i3 == 0) {
            throw new IllegalArgumentException(StringHelper.decode(""));
        } else if (i3 != Integer.MIN_VALUE) {
            this.first = i;
            // For example, first 1, last 10 and step 3 keep last at 10 (1, 4, 7, 10), while last 9
            // becomes 7.
            this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(i, i2, i3);
            this.step = i3;
        } else {
            throw new IllegalArgumentException(StringHelper.decode(""));
        }
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public IntIterator iterator() {
        return new RangeIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        int i2 = this.step;
        int i3 = this.first;
        int i4 = this.last;
        // With a positive step, the progression is empty when first exceeds last (for example, 5
        // to 1 with step 1); with a negative step, it is empty when first is below last.
        if (i2 > 0) {
            if (i3 > i4) {
                return true;
            }
            return false;
        } else if (i3 < i4) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            // Empty progressions compare equal whatever their bounds, which matches their shared
            // hash of -1.
            if (isEmpty() && ((IntProgression) obj).isEmpty()) {
                return true;
            }
            int i = this.first;
            IntProgression intProgression = (IntProgression) obj;
            if (i != intProgression.first || this.last != intProgression.last || this.step != intProgression.step) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int i;
        // Negative steps print the magnitude of the step after the second separator.
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(StringHelper.decode(""));
            sb.append(this.last);
            sb.append(StringHelper.decode(""));
            i = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(StringHelper.decode(""));
            sb.append(this.last);
            sb.append(StringHelper.decode(""));
            i = -this.step;
        }
        sb.append(i);
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final IntProgression fromClosedRange(int i, int i2, int i3) {
            return new IntProgression(i, i2, i3);
        }
    }
}
