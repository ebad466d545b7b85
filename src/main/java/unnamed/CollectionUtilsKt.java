/*
 * Static list helpers: a range-checked binary search over a sorted list of Comparable elements,
 * plus factories that turn arrays into lists or collapse small lists to empty or singleton forms.
 * Most public methods reject a null argument through Preconditions2 before doing any work. The
 * Default variant fills in omitted arguments from a bit mask and then delegates to binarySearch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class CollectionUtilsKt extends CollectionUtils2 {
   /**
    * A reversed range is rejected before the bounds checks, so fromIndex 5 with toIndex 3 gives
    * IllegalArgumentException even when both lie inside the list; toIndex equal to size is allowed
    * because the end is exclusive.
    */
   private static final void checkRange(int size, int fromIndex, int toIndex) {
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException(StringHelper.decode("") + fromIndex + StringHelper.decode("") + toIndex + StringHelper.decode(""));
      } else if (fromIndex < 0) {
         throw new IndexOutOfBoundsException(StringHelper.decode("") + fromIndex + StringHelper.decode(""));
      } else if (toIndex > size) {
         throw new IndexOutOfBoundsException(StringHelper.decode("") + toIndex + StringHelper.decode("") + size + StringHelper.decode(""));
      }
   }

   /**
    * Bit 2 of mask means fromIndex was omitted and becomes 0; bit 4 means toIndex was omitted and
    * becomes list.size(), so mask 6 searches the whole list.
    */
   public static int binarySearchDefault(List list, Comparable element, int fromIndex, int toIndex, int mask, Object unused) {
      if ((mask & 2) != 0) {
         fromIndex = 0;
      }

      if ((mask & 4) != 0) {
         toIndex = list.size();
      }

      return binarySearch(list, element, fromIndex, toIndex);
   }

   public static final <T> Collection<T> asCollection(T[] values) {
      Preconditions2.checkNotNullParameter(values, StringHelper.decode(""));
      return new ImmutableArrayCollection<>(values, false);
   }

   public static final <T> int lastIndex(List<? extends T> list) {
      Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
      return list.size() - 1;
   }

   public static <T> List<T> listOf(T... elements) {
      Preconditions2.checkNotNullParameter(elements, StringHelper.decode(""));
      // An empty argument yields a new empty ArrayList rather than a shared instance, so callers
      // may add to the result either way.
      return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ImmutableArrayCollection(elements, true));
   }

   public static <T> ArrayList<T> arrayListOf(T... elements) {
      Preconditions2.checkNotNullParameter(elements, StringHelper.decode(""));
      return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ImmutableArrayCollection(elements, true));
   }

   public static void throwArithmetic() {
      throw new ArithmeticException(StringHelper.decode(""));
   }

   public static <T> List<T> toSingletonOrEmpty(List<? extends T> list) {
      Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
      List result;
      // Sizes 0 and 1 are replaced by the empty and singleton lists from CollectionUtils; larger
      // lists are returned as the same object.
      switch(list.size()) {
      case 0:
         result = CollectionUtils.newEmptyList();
         break;
      case 1:
         result = CollectionUtils.singletonList(list.get(0));
         break;
      default:
         result = list;
      }

      return (List<T>) result;
   }

   public static <T> List<T> emptyList() {
      return EmptyList.INSTANCE;
   }

   public static <T> List<T> asList(T... elements) {
      Preconditions2.checkNotNullParameter(elements, StringHelper.decode(""));
      return elements.length > 0 ? ArrayUtils2.asList(elements) : CollectionUtils.newEmptyList();
   }

   public static final <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T element, int fromIndex, int toIndex) {
      Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
      checkRange(list.size(), fromIndex, toIndex);
      int low = fromIndex;
      int high = toIndex - 1;

      while(low <= high) {
         // The unsigned shift halves the sum, so the midpoint stays correct even when low + high
         // overflows int.
         int mid = low + high >>> 1;
         int cmp = ComparableHelper.compare(list.get(mid), element);
         if (cmp < 0) {
            low = mid + 1;
         } else {
            // A zero cmp is a match and returns its index; a positive cmp narrows the search to
            // the lower half.
            if (cmp <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // When not found, the result is -(insertion point + 1), which is always negative. For
      // example, searching 4 in [1, 3, 5] moves low to 2 and high to 1, then returns -3.
      return -(low + 1);
   }
}
