/*
 * Wraps an existing array as a read-only Collection. Lookups, size and iteration are served from
 * the array, and each mutating method throws UnsupportedOperationException. The constructor keeps
 * the caller's array reference as given, so later writes to that array show through this view. The
 * copyArray flag chosen at construction is read only by toArray(), which passes it to
 * CollectionUtils2.copyArray along with the array.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

final class ImmutableArrayCollection<T> implements Collection<T>, KMappedMarker {
    /**
     * Fixed at construction and passed unchanged to CollectionUtils2.copyArray on every toArray()
     * call.
     */
    private final boolean copyArray;
    private final T[] array;

    /**
     * checkNotNull rejects a null array. A zero-length array is allowed and gives an empty
     * collection.
     */
    public ImmutableArrayCollection(T[] array, boolean copyArray) {
        Preconditions2.checkNotNull(array, StringHelper.decode(""));
        this.array = array;
        this.copyArray = copyArray;
    }

    @Override // java.util.Collection
    public boolean add(T t) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        return ArraysJvm.contains(this.array, obj);
    }

    /**
     * An empty argument returns true at once. Otherwise each element is checked with a linear
     * contains over the array, and the first miss returns false. For example, array [a, b] with
     * argument [b, c] fails on c.
     */
    @Override // java.util.Collection
    public boolean containsAll(Collection<? extends Object> collection) {
        Preconditions2.checkNotNull(collection, StringHelper.decode(""));
        if (!collection.isEmpty()) {
            Iterator<? extends Object> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.array.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<T> iterator() {
        return ArrayIterators.forArray(this.array);
    }

    public int arrayLength() {
        return this.array.length;
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override // java.util.Collection
    public final int size() {
        return arrayLength();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionUtils2.copyArray(this.array, this.copyArray);
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] tArr) {
        Preconditions2.checkNotNull(tArr, StringHelper.decode(""));
        return (T[]) CollectionHelpers.toArray(this, tArr);
    }
}
