/*
 * Gives a plain Iterator over an object array by calling Kotlin's ArrayIteratorKt.iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

/** Array iterators; hands on to kotlin.jvm.internal.ArrayIteratorKt. */
public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static <T> Iterator<T> forArray(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
