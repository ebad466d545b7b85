/*
 * Maps a triple of classes to a list of classes behind a lock. get reuses one spare lookup key
 * through an AtomicReference, so most lookups create no new key object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassKeyCache {
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    public void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3) {
        // getAndSet(null) takes the spare key for this thread alone; a concurrent caller finds
        // null and builds its own key, so no two threads refill the same key.
        MultiClassKey andSet = this.lastKey.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(cls, cls2, cls3);
        } else {
            andSet.set(cls, cls2, cls3);
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        // Returns the key for reuse once the lookup is over; put always stores a fresh key, so the
        // map never holds this mutable one.
        this.lastKey.set(andSet);
        return list;
    }
}
