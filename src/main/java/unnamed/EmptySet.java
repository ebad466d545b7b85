/*
 * Shared, immutable empty Set. Every query reports no elements, and every mutator throws
 * UnsupportedOperationException. equals and hashCode follow the Set contract, so it equals any
 * empty Set and hashes to 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.EmptyIterator;

public final class EmptySet implements Set, Serializable, EmptyMarker {
    public static final EmptySet INSTANCE = new EmptySet();

    public boolean add(Object element) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    public void clear() {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    /**
     * Only a Void argument reaches containsVoid, which returns false, so contains is false for
     * every input, including null.
     */
    public final boolean contains(Object obj) {
        return (obj instanceof Void) && containsVoid((Void) obj);
    }

    /**
     * True only for an empty collection; a null argument fails the parameter check instead.
     */
    public boolean containsAll(Collection elements) {
        Preconditions2.checkNotNullParameter(elements, StringHelper.decode(""));
        return elements.isEmpty();
    }

    public boolean equals(Object other) {
        return (other instanceof Set) && ((Set) other).isEmpty();
    }

    /**
     * 0 is the hash of a Set with no elements, which keeps hashCode consistent with equals against
     * other empty sets.
     */
    public int hashCode() {
        return 0;
    }

    public boolean isEmpty() {
        return true;
    }

    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public boolean containsVoid(Void value) {
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        return false;
    }

    public boolean remove(Object element) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    /**
     * Throws even when nothing would change, for example for an empty collection.
     */
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    public final int size() {
        return count();
    }

    public Object[] toArray() {
        return CollectionHelpers.toArray(this);
    }

    public Object[] toArray(Object[] array) {
        Preconditions2.checkNotNullParameter(array, StringHelper.decode(""));
        return CollectionHelpers.toArray(this, array);
    }

    public String toString() {
        return StringHelper.decode("");
    }

    public int count() {
        return 0;
    }

    /**
     * Private, so INSTANCE is the only instance created here.
     */
    private EmptySet() {
    }
}
