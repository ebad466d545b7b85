/*
 * Holds one ScalarAnimatable reference, fixed at construction and returned by getValue.
 */
package unnamed;

public class ValueHolder {
    final ScalarAnimatable value;

    public ValueHolder(ScalarAnimatable value) {
        this.value = value;
    }

    public ScalarAnimatable getValue() {
        return value;
    }
}
