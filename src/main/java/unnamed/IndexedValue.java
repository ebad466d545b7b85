/*
 * Immutable index-value pair with value equality: two instances are equal when both the index and
 * the value match, with the value compared by Preconditions2.areEqual.
 */
package unnamed;

/**
 * IndexedValue wraps a value with an index
 */
public final class IndexedValue<T> {

    private final int index;
    private final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns the value of an element.
     */
    public final T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexedValue)) return false;
        IndexedValue that = (IndexedValue) other;
        if (this.index != that.index) return false;
        if (!Preconditions2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = index;
        // The hash is index * 31 plus the value's hash, with a null value counting as 0; e.g.
        // index 2 and value hash 5 give 67.
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    /**
     * Returns the index of an element.
     */
    public final int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + index + StringHelper.decode("") + value + ")";
    }
}
