/*
 * Immutable pair of a MediaItem and a long timestamp used as a value key; two keys are equal only
 * when both the item (compared with Preconditions2.areEqual) and the timestamp match.
 */
package unnamed;

public final class CacheKey {
    private final MediaItem key;
    private final long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other;
        return Preconditions2.areEqual(this.key, (other = (CacheKey) o).key) && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key.hashCode();
        // Combines the hashes as keyHash * 31 + Long.hashCode(timestamp); e.g. key hash 1 and
        // timestamp 7 give 38. This relies on the constructor's non-null check of key.
        return keyHash * 31 + Long.hashCode(this.timestamp);
    }

    public final MediaItem getKey() {
        return key;
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.key + StringHelper.decode("") + this.timestamp + ")";
    }

    public CacheKey(MediaItem key, long timestamp) {
        Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
        this.key = key;
        this.timestamp = timestamp;
    }
}
