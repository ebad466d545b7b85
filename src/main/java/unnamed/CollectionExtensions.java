/*
 * Collection helpers that forward to kotlin.collections.CollectionsKt, so they keep its results
 * and exceptions; withIndex also converts Kotlin's index pairs into this package's IndexedValue.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Collection extensions (kotlin.collections.CollectionsKt under another name); hands on to CollectionsKt. */
public class CollectionExtensions {
    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /**
     * Returns a new mutable list, so later changes to it do not touch the source collection.
     */
    public static <T> List<T> copyToMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Throws NoSuchElementException on an empty iterable and IllegalArgumentException when it has
     * more than one element.
     */
    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Returns null for any index outside 0 to size - 1, such as -1 or size.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Throws NoSuchElementException when the collection is empty.
     */
    public static <T> T random(Collection<? extends T> collection, RandomSource random) {
        return CollectionsKt.random(collection, random);
    }

    /** Each element with its index, as this package's IndexedValue. */
    public static <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> iterable) {
        Iterable<kotlin.collections.IndexedValue<T>> indexed = CollectionsKt.withIndex(iterable);
        // Each call to iterator() asks Kotlin's indexed view for a new iterator, so the result can
        // be looped over again for as long as the source can.
        return () -> {
            Iterator<kotlin.collections.IndexedValue<T>> it = indexed.iterator();
            return new Iterator<IndexedValue<T>>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public IndexedValue<T> next() {
                    // Each step copies the Kotlin pair into a new IndexedValue, for example index
                    // 0 with the first element.
                    kotlin.collections.IndexedValue<T> entry = it.next();
                    return new IndexedValue<>(entry.getIndex(), entry.getValue());
                }
            };
        };
    }
}
