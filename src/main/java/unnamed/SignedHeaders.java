/*
 * A HashMap of exactly three string header entries built at construction: one decoded constant
 * pair, the timestamp and the signature. It is passed to OkHttp's Headers.of. Each public Map
 * override checks argument types and then delegates to a small public helper that calls the plain
 * HashMap method. This keeps the typed helpers and the generic Map methods consistent.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignedHeaders extends HashMap<String, String> {
    final long timestamp;

    final String salt;

    SignedHeaders(long timestamp, String salt) {
        super();
        this.timestamp = timestamp;
        this.salt = salt;
        put(StringHelper.decode(""), StringHelper.decode(""));
        // The timestamp is stored as its decimal string, for example 1700 becomes "1700".
        put(StringHelper.decode(""), String.valueOf(timestamp));
        // The salt is stored as given. When no signing was requested it is the uploader's empty
        // salt.
        put(StringHelper.decode(""), salt);
    }

    public Collection<String> valueList() {
        return super.values();
    }

    public boolean containsValueOf(String value) {
        return super.containsValue(value);
    }

    public int sizeOf() {
        return super.size();
    }

    public boolean removeEntry(String key, String value) {
        return super.remove(key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key cannot be present, so it answers false without searching. A null key
        // falls through and is looked up normally.
        if (key != null && !(key instanceof String)) {
            return false;
        }

        return this.hasKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value != null && !(value instanceof String)) {
            return false;
        }

        // Same type filter as containsKey. A null value is still checked against the stored
        // values.
        return this.containsValueOf((String) value);
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return this.entryList();
    }

    public Set<String> keyList() {
        return super.keySet();
    }

    public boolean hasKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final Set<String> keySet() {
        return this.keyList();
    }

    public Set<Map.Entry<String, String>> entryList() {
        return super.entrySet();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Either argument being a non-String means no matching entry can exist, so nothing is
        // removed and false is returned.
        if (key != null && !(key instanceof String)) {
            return false;
        }

        if (value != null && !(value instanceof String)) {
            return false;
        }

        return this.removeEntry((String) key, (String) value);
    }

    @Override
    public final int size() {
        return this.sizeOf();
    }

    @Override
    public final Collection<String> values() {
        return this.valueList();
    }
}
