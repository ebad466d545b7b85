/*
 * Static array helpers that each pass straight through to Kotlin's ArraysKt, so their behaviour on
 * empty or absent input is that library's.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Array extensions (kotlin.collections.ArraysKt under another name); hands on to ArraysKt. */
public class ArraysJvm {
    /**
     * Returns -1 when the element is absent.
     */
    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /**
     * Throws on an empty array rather than returning null.
     */
    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    /**
     * Throws unless the array holds exactly one element.
     */
    public static char single(char[] array) {
        return ArraysKt.single(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> toMutableList(T[] array) {
        return ArraysKt.toMutableList(array);
    }

    public static <T> HashSet<T> toHashSet(T[] array) {
        return ArraysKt.toHashSet(array);
    }

    /**
     * Returns a new list, and the sort is stable.
     */
    public static <T> List<T> sortedWith(T[] array, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }
}
