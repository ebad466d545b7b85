/*
 * Holds two ints as an immutable value whose equality and hash both depend on the two fields.
 */
package unnamed;

/**
 * Par imutável de dois inteiros
 */
public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return second;
    }

    public String toString() {
        return StringHelper.decode("") + first + StringHelper.decode("") + second + ")";
    }

    public int hashCode() {
        // Example: (2, 5) hashes to 2*31+5 = 67, and so does (1, 36), but equals still tells the
        // two pairs apart.
        return first * 31 + second;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IntPair)) {
            return false;
        } else {
            IntPair other = (IntPair) o;
            if (this.first != other.first) {
                return false;
            } else {
                return this.second == other.second;
            }
        }
    }
}
