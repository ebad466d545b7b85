/*
 * Index helpers that map a forward index to its mirror counted from the other end, in two bound
 * modes, plus a read-only list view.
 */
package unnamed;

import java.util.List;

class ListIterators extends CollectionUtils3 {
    /**
     * Accepts 0 through lastIndex. With lastIndex 4, index 1 gives 4 - 1 = 3. Any index outside
     * that range throws IndexOutOfBoundsException naming the allowed range.
     */
    private static final int reverseIndexChecked(List<?> list, int index) {

        if (!(index >= 0 && index <= CollectionUtilsKt.lastIndex(list))) {

            throw new IndexOutOfBoundsException(StringHelper.decode("") + index
                    + StringHelper.decode("") + new IntRange2(0, CollectionUtilsKt.lastIndex(list)) + StringHelper.decode(""));

        }

        return CollectionUtilsKt.lastIndex(list) - index;


    }
    /**
     * Accepts 0 through size inclusive. With size 5, index 0 gives 5 and index 5 gives 0.
     */
    private static final int reverseIndexSized(List<?> list, int index) {
        if (!(index >= 0 && index <= list.size())) {

            throw new IndexOutOfBoundsException(StringHelper.decode("") + index
                    + StringHelper.decode("") + new IntRange2(0, list.size()) + StringHelper.decode(""));

        }

        return list.size() - index;

    }
    /**
     * Null-checks the argument, then returns a ListView over it.
     */
    public static <T> List<T> unmodifiableView(List<T> readArray){
        Preconditions2.checkNotNullParameter(readArray, StringHelper.decode(""));
        return new ListView<>(readArray);
    }

    public static final int reverseIndexOf(List<?> list, int index) {
        return ListIterators.reverseIndexChecked(list, index);
    }

    public static final int reverseIndexOfSized(List<?> list, int index) {
        return reverseIndexSized(list, index);
    }
}
