package unnamed;

/** A risk check's parameters that carry an amount and what it is for (a withdraw: its amount and account). */
public class KeyedValue extends PropertyBag {
    private final float value;
    private final String label;

    public KeyedValue(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public final float getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }
}
