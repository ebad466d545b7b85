/*
 * Store contract where put takes only the object, while get, find and remove work by int key.
 */
package unnamed;

public interface TypedStore {
    void clear();

    <T> T get(int obj, Class<T> clz);

    <T> void put(T obj);

    void remove(int tag);

    <T> T find(int tag, Class<T> clz);
}
