/*
 * Pairs a Class token with a value; toString formats both through a decoded format string.
 */
package unnamed;

public class TypedValue2<T> {
    private Class<T> type;
    private T value;

    public Class<T> getType() {
        return this.type;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.format(StringDecoder.decode(""), new Object[]{this.type, this.value});
    }
}
