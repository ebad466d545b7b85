/*
 * Collection helpers that null-check their results: one wraps a single element in an immutable
 * list, and the other returns an Object[] form of an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class CollectionUtils2 {
    public static <T> List<T> singletonList(T t) {
        List<T> tmp = Collections.singletonList(t);
        DesugarKt2.checkNotNull(tmp, StringDecoder.decode(""));
        return tmp;
    }

    /**
     * The same array comes back only when expandAsNecessary is true and its runtime class is
     * exactly Object[]; a String[] input, or a false flag, gets a fresh Object[] copy of equal
     * length.
     */
    public static final <T> Object[] copyArray(T[] array, boolean expandAsNecessary) {
        DesugarKt2.checkNotNullParameter(array, StringDecoder.decode(""));
        if (expandAsNecessary && DesugarKt2.areEqual(array.getClass(), Object[].class)) {
            return array;
        } else {
            Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
            DesugarKt2.checkNotNull(copy, StringDecoder.decode(""));
            return copy;
        }
    }
}
