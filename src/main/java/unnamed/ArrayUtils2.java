/*
 * Static helpers for arrays that forward each call to a static method of ArraysJvm or ArrayUtils
 * and return its result unchanged. Because nothing is checked here, behaviour on null, empty or
 * out-of-range input is whatever the target helper does. The class extends ArraysJvm, yet every
 * method names its target explicitly. It keeps no state, so calls can come in any order.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public final class ArrayUtils2 extends ArraysJvm {
    public static <T> int indexOf(T[] array, T element) {
        return ArraysJvm.indexOf(array, element);
    }

    /**
     * Variant of copyInto that takes defaults: defaultsMask and marker pass untouched to
     * ArrayUtils.arraycopyWithDefaults, and that helper interprets them.
     */
    public static Object[] copyInto$default(Object[] array, Object[] target, int offset, int start, int end, int defaultsMask, Object marker) {
        return ArrayUtils.arraycopyWithDefaults(array, target, offset, start, end, defaultsMask, marker);
    }

    public static <T> T first(T[] array) {
        return ArraysJvm.first(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysJvm.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArrayUtils.asList(array);
    }

    /**
     * Byte-array counterpart of the defaults copy above, forwarding to arraycopyBytesWithDefaults
     * with the same argument order.
     */
    public static byte[] copyInto$default(byte[] array, byte[] target, int offset, int start, int end, int defaultsMask, Object marker) {
        return ArrayUtils.arraycopyBytesWithDefaults(array, target, offset, start, end, defaultsMask, marker);
    }

    public static <T> List<T> toMutableList(T[] array) {
        return ArraysJvm.toMutableList(array);
    }

    public static char single(char[] array) {
        return ArraysJvm.single(array);
    }

    public static byte[] copyOfRange(byte[] array, int start, int end) {
        return ArrayUtils.copyOfRange(array, start, end);
    }

    /**
     * Passes the mask and marker through to fillWithDefaults, which handles the range arguments.
     * Nothing is returned.
     */
    public static void fill$default(Object[] array, Object element, int start, int end, int defaultsMask, Object marker) {
        ArrayUtils.fillWithDefaults(array, element, start, end, defaultsMask, marker);
    }

    public static <T> void fill(T[] array, T element, int start, int end) {
        ArrayUtils.fill(array, element, start, end);
    }

    /**
     * Returns whatever arraycopyBytes returns. No bounds or overlap checks happen at this level.
     */
    public static byte[] copyInto(byte[] array, byte[] target, int offset, int start, int end) {
        return ArrayUtils.arraycopyBytes(array, target, offset, start, end);
    }

    public static <T> HashSet<T> toHashSet(T[] array) {
        return ArraysJvm.toHashSet(array);
    }

    public static <T> List<T> sortedWith(T[] array, Comparator<? super T> comparator) {
        return ArraysJvm.sortedWith(array, comparator);
    }
}
