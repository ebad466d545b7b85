/*
 * Collection-to-array copies that forward to CollectionToArray; the three overloads that take an
 * array make the same call.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Collection-to-array helpers; hands on to kotlin.jvm.internal.CollectionToArray. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * Follows Collection.toArray(T[]): a large enough array is filled and returned, otherwise a
     * new array of the same type is made.
     */
    public static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] fillArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
