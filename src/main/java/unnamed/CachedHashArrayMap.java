/*
 * Extends ArrayMap so that hashCode is computed once and then reused until the map changes. put,
 * putAll, removeAt, setValueAt and clear each reset the cache to zero before delegating.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {
    private int cachedHash;

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero means "not computed", so a map whose real hash is zero is recomputed on every call;
        // the result stays correct but is not cached.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }
}
