/*
 * Immutable, empty, serializable Map singleton: every query answers as an empty map would, and
 * every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

final class EmptyVoidMap implements Map, Serializable, KMappedMarker {

    public static final EmptyVoidMap INSTANCE = new EmptyVoidMap();

    private EmptyVoidMap() {
    }

    public Collection emptyValues() {
        return (Collection)EmptyList.INSTANCE;
    }

    /**
     * Returns null for every key, since no key is ever present.
     */
    @Override
    public Void get(Object key) {
        return null;
    }


    public int sizeZero() {
        return 0;
    }

    @Override
    public Void remove(Object key) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }


    @Override
    public final boolean containsValue(Object value) {
        // Only a Void instance reaches containsNonNullValue, which returns false. A null value
        // fails instanceof, so the result is false for any input.
        return value instanceof Void ? containsNonNullValue((Void) value) : false;
    }


    @Override
    public final Set<Map.Entry> entrySet() {
        return emptyEntries();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any empty Map, whatever its class, in line with the Map equality rule based on
        // entries.
        return other instanceof Map && ((Map<?, ?>) other).isEmpty();
    }

    public Set<Object> emptyKeys() {
        return (Set)EmptySet.INSTANCE;
    }

    @Override
    public int hashCode() {
        // 0 is the hash an empty map must have, because a map's hash is the sum of its entry
        // hashes.
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    public boolean containsNonNullValue(Void value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        return false;
    }

    @Override
    public final Set<Object> keySet() {
        return emptyKeys();
    }

    /**
     * The empty-set singleton is reused for both keys and entries through an unchecked cast.
     */
    public Set<Map.Entry> emptyEntries() {
        return (Set)EmptySet.INSTANCE;
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    @Override
    public final int size() {
        return sizeZero();
    }


    @Override
    public String toString() {
        return StringDecoder.decode("");
    }


    @Override
    public final Collection values() {
        return emptyValues();
    }
}
