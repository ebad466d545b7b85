/*
 * Mutable pair of an int index and a double weight, with equality over both fields and a hash
 * built from both.
 */
package unnamed;

public final class IndexWeight {
    private int index;
    private double weight;

    public IndexWeight() {
        this(0, 0.0);
    }

    public IndexWeight(int i, double d) {
        this.index = i;
        this.weight = d;
    }

    // Bits of mask select which arguments take their default value (0).
    public IndexWeight(int i, double d, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 3 yields index 0 and weight 0.0 whatever i and d are, while mask 2 keeps i
        // and zeroes only the weight.
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? 0.0 : d);
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final void setWeight(double d) {
        this.weight = d;
    }

    public String toString() {
        return StringHelper.decode("") + this.index + StringHelper.decode("") + this.weight + ")";
    }


    public int hashCode() {
        // Both fields that equals compares feed the hash, so equal pairs hash alike: the index
        // times 31 plus the weight's Double hash.
        return (this.index * 31) + Double.hashCode(this.weight);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexWeight)) {
            return false;
        }
        IndexWeight other = (IndexWeight) obj;
        return this.index == other.index && Preconditions2.areEqual(this.weight, other.weight);
    }
}
