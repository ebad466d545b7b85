package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    private final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    private long currentSize;
    private long maxSize;
    private final long initialMaxSize;

    /**
     * Constructor for LruCache2.
     *
     * @param size The maximum sum of the sizes of the items in the cache given by {@link #getSize(Object)}.
     */
    public LruCache2(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    private void evictIfNeeded() {
        trimToSize(maxSize);
    }

    /**
     * Removes and returns the item from the cache associated with the given key if it exists or null otherwise.
     *
     * @param key The key to identify the item.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public void clearAll() {
        trimToSize(0);
    }

    /** Called when an item is evicted from the cache. */
    protected void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }

    protected synchronized void trimToSize(long size) {
        Map.Entry<T, Y> last;
        Iterator<Map.Entry<T, Y>> cacheIterator;
        while (currentSize > size) {
            cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();
            final Y toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove);
        }
    }

    /**
     * Adds the given item to the cache with the given key and returns any previous entry for the
     * given key that may have already been in the cache.
     *
     * <p>If the size of the item is at least the maximum size of the cache, the item will not be
     * added and will instead be evicted.
     *
     * @param key  The key to add the item at.
     * @param item The item to add.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final long itemSize = getSize(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        final Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            // Compare not the size of the items, but the items themselves.
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        evictIfNeeded();

        return old;
    }

    /**
     * Returns the item in the cache for the given key or null if no such item exists.
     *
     * @param key The key to check.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        return cache.get(key);
    }

    /** Returns the size of the given item. Defaults to one, so the maximum size is a count of items. */
    protected int getSize(@Nullable Y item) {
        return 1;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

}
