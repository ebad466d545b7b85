/*
 * An immutable value made of a float ratio, a double value and a non-null label, with equality,
 * hashing and string form over all three.
 */
package unnamed;

public final class TripleValue {
    private final String label;
    private final float ratio;
    private final double value;

    public TripleValue(float ratio, double value, String label) {
        // Only the label is checked for null; ratio and value accept any float or double.
        Preconditions2.checkNotNullParameter(label, StringHelper.decode(""));
        this.ratio = ratio;
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleValue)) {
            return false;
        }
        TripleValue tripleValue = (TripleValue) other;
        // Ratio and value are boxed and compared through Preconditions2.areEqual rather than with
        // primitive ==, together with the label.
        if (!Preconditions2.areEqual((Object) Float.valueOf(this.ratio), (Object) Float.valueOf(tripleValue.ratio)) || !Preconditions2.areEqual((Object) Double.valueOf(this.value), (Object) Double.valueOf(tripleValue.value)) || !Preconditions2.areEqual(this.label, tripleValue.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the order ratio, value, label, and overflow
        // wraps silently. Example: ratio 0.0f and value 0.0 both hash to 0, so the result equals
        // label.hashCode().
        return (((Float.floatToIntBits(this.ratio) * 31) + Double.hashCode(this.value)) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.ratio + StringHelper.decode("") + this.value + StringHelper.decode("") + this.label + ')';
    }

    public final double getValue() {
        return this.value;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final String getLabel() {
        return this.label;
    }
}
