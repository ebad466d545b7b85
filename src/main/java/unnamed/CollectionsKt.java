/*
 * Reads the size of an Iterable cheaply when it is a Collection; for a plain Iterable, such as a
 * lazy sequence, it returns the caller's default.
 */
package unnamed;

import java.util.Collection;

class CollectionsKt extends CollectionUtilsKt {
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        Preconditions2.checkNotNull(iterable, StringHelper.decode(""));
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }
}
