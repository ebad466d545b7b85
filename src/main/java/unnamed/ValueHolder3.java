package unnamed;

import java.io.Serializable;

/**
 * Holds a single mutable value of type T.
 */
public final class ValueHolder3<T> implements Serializable {
    /** The held value. */
    public T value;

    /** Returns the string form of the held value. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
