/*
 * In-place list sorts that forward to CollectionsKt and change the list that is passed in.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** In-place list sorting; hands on to kotlin.collections.CollectionsKt. */
public final class CollectionSorter {
    private CollectionSorter() {
    }

    /**
     * The comparator decides the order; equal elements keep their relative order.
     */
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T extends Comparable<? super T>> void sortNatural(List<T> list) {
        CollectionsKt.sort(list);
    }
}
