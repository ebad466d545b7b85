/*
 * Copies, fills, sorts and wraps arrays, passing each array and comparator argument to
 * Preconditions2 before handing off to System.arraycopy, Arrays or ArrayToList. The WithDefaults
 * variants read bit flags from mask to replace chosen arguments with defaults (an offset or start
 * of 0, or an end equal to the array length), then call their plain counterparts, which do the
 * actual work.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ArrayUtils extends BaseListEntry {
    /**
     * Bit 2 zeroes destinationOffset, bit 4 zeroes startIndex and bit 8 sets endIndex to
     * source.length; other bits and the last argument are ignored. Example: mask 12 with a source
     * of length 5 copies all 5 elements, starting at the given destinationOffset.
     */
    public static Object[] arraycopyWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        if((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if((mask & 4) != 0) {
            startIndex = 0;
        }
        if((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArrayUtils.arraycopy(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] arraycopyBytesWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        if((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if((mask & 4) != 0) {
            startIndex = 0;
        }
        if((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArrayUtils.arraycopyBytes(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static final <T> T[] arraycopy(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        Preconditions2.checkNotNull(source, StringHelper.decode(""));
        Preconditions2.checkNotNull(destination, StringHelper.decode(""));
        // Copies endIndex - startIndex elements, so endIndex is exclusive: start 2 and end 5 copy
        // source[2..4] into destination[offset..offset+2], and a span outside either array makes
        // System.arraycopy throw.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static byte[] arraycopyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        Preconditions2.checkNotNull(source, StringHelper.decode(""));
        Preconditions2.checkNotNull(destination, StringHelper.decode(""));
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static <T extends Object> List<T> asList(T[] array) {
        Preconditions2.checkNotNull(array, StringHelper.decode(""));
        List list = ArrayToList.asList(array);
        Preconditions2.checkNotNullResult(list, StringHelper.decode(""));
        return list;
    }

    public static <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
        Preconditions2.checkNotNull(array, StringHelper.decode(""));
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /**
     * Unlike the copy variants, here bit 2 resets fromIndex to 0 and bit 4 sets toIndex to
     * array.length.
     */
    public static void fillWithDefaults(Object[] array, Object element, int fromIndex, int toIndex, int mask, Object unused) {
        if((mask & 2) != 0) {
            fromIndex = 0;
        }
        if((mask & 4) != 0) {
            toIndex = array.length;
        }
        ArrayUtils.fill(array, element, fromIndex, toIndex);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        Preconditions2.checkNotNull(array, StringHelper.decode(""));
        // The range check receives toIndex and the array length before Arrays.copyOfRange runs.
        RangeChecks.checkFromToIndex(toIndex, array.length);
        byte[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
        Preconditions2.checkNotNullResult(copy, StringHelper.decode(""));
        return copy;
    }

    public static final <T> void sortArray(T[] array, Comparator<? super T> comparator) {
        Preconditions2.checkNotNull(array, StringHelper.decode(""));
        Preconditions2.checkNotNull(comparator, StringHelper.decode(""));
        // Arrays of length 0 or 1 are already ordered, so the sort is skipped.
        if(array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }
}
