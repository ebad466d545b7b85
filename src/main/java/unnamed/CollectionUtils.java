/*
 * Gathers collection helpers behind one static entry point. Every method is a single call that
 * passes its arguments unchanged to a helper class (CollectionExtensions, IterableHelpers,
 * CollectionUtils3, CollectionSorter, CollectionUtilsKt, SingletonLists or ListIterators) and
 * returns that helper's result. No state is kept, so calls can come in any order, and results,
 * exceptions and null handling are whatever the called helper does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Several statics here hide same-named statics of CollectionExtensions, such as contains and
 * toSet. The forwards therefore name CollectionExtensions explicitly, because an unqualified call
 * inside one of these methods would call itself without end.
 */
public final class CollectionUtils extends CollectionExtensions {
    public static <T> boolean contains(Iterable<? extends T> iterable, T obj) {
        return CollectionExtensions.contains(iterable, obj);
    }

    /**
     * limit is passed through as given, and any bound it places on the count is applied inside
     * IterableHelpers.
     */
    public static <T> int countUpTo(Iterable<? extends T> iterable, int limit) {
        return IterableHelpers.countUpTo(iterable, limit);
    }

    public static <T> boolean addAllFrom(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionUtils3.addAllFrom(collection, elements);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionExtensions.toSet(iterable);
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionSorter.sort(list, comparator);
    }

    /**
     * Uses raw List and Comparable, so element types are not checked at compile time here. The
     * bounds l and r, comp and edge reach binarySearchDefault unchanged.
     */
    public static int binarySearch(List a, Comparable t, int l, int r, int comp, Object edge) {
        return CollectionUtilsKt.binarySearchDefault(a, t, l, r, comp, edge);
    }

    public static <T> List<T> singletonList(T element) {
        return SingletonLists.singletonList(element);
    }

    /**
     * listOf, newList and newArrayList are varargs builders that go to three different helpers:
     * listOf, asList and arrayListOf. Only newArrayList promises callers the ArrayList type. An
     * existing array can also be passed directly as a.
     */
    public static <T> List<T> listOf(T... a) {
        return CollectionUtilsKt.listOf(a);
    }

    public static void shuffle() {
        CollectionUtilsKt.throwArithmetic();
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionExtensions.firstOrNull(list);
    }

    public static <T> List<T> unmodifiableView(List<T> list) {
        return ListIterators.unmodifiableView(list);
    }

    public static <T extends Comparable<? super T>> void sortNatural(List<T> list) {
        CollectionSorter.sortNatural(list);
    }

    public static <T> List<T> copyOf(List<? extends T> list) {
        return CollectionUtilsKt.toSingletonOrEmpty(list);
    }

    public static <T> List<T> newEmptyList() {
        return CollectionUtilsKt.emptyList();
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionExtensions.getOrNull(list, index);
    }

    public static <T> List<T> newList(T... a) {
        return CollectionUtilsKt.asList(a);
    }

    public static <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> iterable) {
        return CollectionExtensions.withIndex(iterable);
    }

    /**
     * The pick uses the caller's RandomSource rather than a source made here.
     */
    public static <T> T random(Collection<? extends T> collection, RandomSource random) {
        return CollectionExtensions.random(collection, random);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionExtensions.last(list);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionExtensions.toHashSet(iterable);
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionExtensions.single(iterable);
    }

    public static <T> ArrayList<T> newArrayList(T... a) {
        return CollectionUtilsKt.arrayListOf(a);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionExtensions.toList(iterable);
    }

    public static <T> boolean addAllArray(Collection<? super T> collection, T[] vArr) {
        return CollectionUtils3.addAllArray(collection, vArr);
    }

    public static <T> List<T> copyToMutableList(Collection<? extends T> collection) {
        return CollectionExtensions.copyToMutableList(collection);
    }

    /**
     * Goes to CollectionExtensions.sortedWith and returns a List, unlike sort and sortNatural,
     * which act on the list passed in.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionExtensions.sortedWith(iterable, comparator);
    }
}
