/*
 * Static helpers over Iterable, Collection and List. Most take a fast path when the argument is a
 * List or Collection and otherwise walk its iterator. They cover membership and index search,
 * copying into new lists and sets, access by index with a default or an exception, picking the
 * single, last or a random element, joining into text with a limit, and sorting. Several share one
 * loop: obtainValueFresh is the copy loop, concatReferenceResult5 the join loop behind testWeakly,
 * and fullRange the indexed walk behind junctionReidentity and orderWorkInWorld. Each public
 * method checks its non-null parameters before doing any work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function0;

class CollectionsKt2 extends EmptyTemplate {
    /**
     * A Collection answers through its own contains, which may be hashed. Any other iterable is
     * searched linearly, and the element counts as found at any index other than -1.
     */
    public static <T> boolean mergeLabel(Iterable<? extends T> iterable, T element) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        return convertTypeParams(iterable, element) >= 0;
    }

    /**
     * Returns the first position whose element equals the target under areEqual, where null
     * matches null, or -1 when there is none. For example, searching a in a, b, a returns 0. Lists
     * delegate to indexOf.
     */
    public static final <T> int convertTypeParams(Iterable<? extends T> iterable, T element) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof List) {
            return ((List) iterable).indexOf(element);
        }
        int index = 0;
        for (T candidate : iterable) {
            // the index has wrapped past Integer.MAX_VALUE
            if (index < 0) {
                ArrayUtils.shuffle();
            }
            if (Intrinsics.areEqual(element, candidate)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Copies into a set that keeps first-seen order and drops duplicates, so b, a, b gives {b, a}.
     * Sizes 0 and 1 get a dedicated empty or singleton set. Larger collections go into a
     * LinkedHashSet presized from their size. Plain iterables are copied first and then passed
     * through optimizeReadOnlySet.
     */
    public static <T> Set<T> joinBindings(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            switch (collection.size()) {
                case 0:
                    return SetUtils.nativeComputeBasisFrame();
                case 1:
                    return SingletonSets.extractSideObject(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                default:
                    return (Set) obtainValueFresh(iterable, new LinkedHashSet(MapSizing.countTime(collection.size())));
            }
        }
        return (Set) SetUtils.optimizeReadOnlySet((Set) obtainValueFresh(iterable, new LinkedHashSet()));
    }

    /**
     * Adds every item in iteration order and returns the same destination object, so callers cast
     * the result back to the type they passed. A set destination drops duplicates through its own
     * add.
     */
    public static final <T, C extends Collection<? super T>> C obtainValueFresh(Iterable<? extends T> iterable, C destination) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(destination, StringDecoder.decode(""));
        for (T item : iterable) {
            destination.add(item);
        }
        return destination;
    }

    /**
     * Returns the element at index, or defaultValue(index) when index is out of range. Lists check
     * the range 0 to lastIndex. Other iterables are walked while counting positions, and a
     * negative index skips the walk. For example, index 5 on three items walks all three and then
     * calls defaultValue(5).
     */
    public static final <T> T fullRange(Iterable<? extends T> iterable, int index, Function1<? super Integer, ? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
        if (iterable instanceof List) {
            List list = (List) iterable;
            return (index < 0 || index > ListIndices.lastIndex(list)) ? defaultValue.invoke(Integer.valueOf(index)) : (T) list.get(index);
        }
        int position = 0;
        if (index >= 0) {
            for (T element : iterable) {
                int nextPosition = position + 1;
                if (index == position) {
                    return element;
                }
                position = nextPosition;
            }
        }
        return defaultValue.invoke(Integer.valueOf(index));
    }

    /**
     * Returns null for an empty list, which cannot be told apart from a list whose first element
     * is null.
     */
    public static <T> T copyFile4(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Always returns a new mutable list, so later changes to it do not touch the source.
     */
    public static final <T> List<T> findWeakly(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof Collection) {
            return ArrayUtils.copyToMutableList((Collection) iterable);
        }
        return (List) obtainValueFresh(iterable, new ArrayList());
    }

    public static final <T> String testWeakly(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(separator, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(prefix, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(postfix, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(truncated, StringDecoder.decode(""));
        String string = concatReferenceResult5(iterable, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString();
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    /**
     * Returns null for any index outside 0 to lastIndex, such as 3 on a three-item list.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        return index >= 0 && index <= ListIndices.lastIndex(list) ? list.get(index) : null;
    }

    /**
     * Returns the only element. An empty list throws NoSuchElementException, and more than one
     * element throws IllegalArgumentException.
     */
    public static final <T> T singleInList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        int size = list.size();
        if (size == 0) {
            throw new NoSuchElementException(StringDecoder.decode(""));
        }
        if (size != 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return list.get(0);
    }

    // Fills in the default value of every argument whose bit is set in mask.
    public static String obtainFrameReferenceValueForValue(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object ignored) {
        // Bit 1 replaces the separator, 2 the prefix, 4 the postfix, 8 the limit (with -1, meaning
        // no limit), 16 the truncation text and 32 the transform (with null). For example, mask 40
        // keeps the separator, prefix, postfix and truncation text but removes the limit and the
        // transform.
        return testWeakly(iterable, (mask & 1) != 0 ? StringDecoder.decode("") : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) == 0 ? postfix : "", (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? StringDecoder.decode("") : truncated, (mask & 32) != 0 ? null : transform);
    }

    /**
     * Returns the element at index or throws IndexOutOfBoundsException. Lists rely on List.get to
     * throw. Other iterables use fullRange with a default that never returns.
     */
    public static final <T> T junctionReidentity(Iterable<? extends T> iterable, int index) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof List) {
            return (T) ((List) iterable).get(index);
        }
        // Its invoke always throws, and the message carries the requested index.
        final class OutOfBoundsDefault extends Lambda implements Function1 {
            OutOfBoundsDefault() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                return fail(((Number) value).intValue());
            }

            public final T fail(int position) {
                throw new IndexOutOfBoundsException(StringDecoder.decode("")
                        + index + ".");
            }
        }
        return fullRange(iterable, index, new OutOfBoundsDefault());
    }

    /**
     * The supplier opens a new iterator over the source each time it is invoked. How elements are
     * paired with indexes is left to CounterWithOffset.
     */
    public static <T> Iterable<IndexedValue<T>> traverseImportAll(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        final class IteratorSupplier extends Lambda<Iterator<? extends T>> implements Function0<Iterator<? extends T>> {
            IteratorSupplier() {
                super(0);
            }

            @Override
            public final Iterator<? extends T> invoke() {
                return iterable.iterator();
            }
        }
        return new CounterWithOffset<>(new IteratorSupplier());
    }

    /**
     * An empty collection throws before random is consulted. Otherwise, the index comes from
     * random.nextInt(size) and is read through junctionReidentity.
     */
    public static <T> T orderWorkInWorld(Collection<? extends T> collection, RandomSource random) {
        Intrinsics.checkNotNullParameter(collection, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(random, StringDecoder.decode(""));
        if (collection.isEmpty()) {
            throw new NoSuchElementException(StringDecoder.decode(""));
        }
        return junctionReidentity(collection, random.nextInt(collection.size()));
    }

    /**
     * Returns the element at lastIndex. An empty list throws NoSuchElementException.
     */
    public static <T> T notifyFormContentChangeT8(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        if (list.isEmpty()) {
            throw new NoSuchElementException(StringDecoder.decode(""));
        }
        return list.get(ListIndices.lastIndex(list));
    }

    /**
     * Copies into a presized HashSet, which drops duplicates and keeps no order.
     */
    public static <T> HashSet<T> kotlinCreateJavaLike(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        return (HashSet) obtainValueFresh(iterable, new HashSet(MapSizing.countTime(ArrayUtils.getValueOf(iterable, 12))));
    }

    /**
     * Has the same contract as singleInList, but it reads at most two elements from a plain
     * iterable.
     */
    public static <T> T single(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof List) {
            return (T) singleInList((List) iterable);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException(StringDecoder.decode(""));
        }
        T element = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return element;
    }

    /**
     * Collections of size 0 and 1 get a newly made empty or one-element list, and larger ones a
     * mutable copy. Plain iterables are copied through findWeakly and then passed to
     * ArrayUtils.copyOf.
     */
    public static <T> List<T> concatReferences(Iterable<? extends T> iterable) {
        List<T> listNewList;
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            switch (collection.size()) {
                case 0:
                    listNewList = ArrayUtils.newEmptyList();
                    break;
                case 1:
                    listNewList = ArrayUtils.newList(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                    break;
                default:
                    listNewList = ArrayUtils.copyToMutableList(collection);
                    break;
            }
            return listNewList;
        }
        return ArrayUtils.copyOf(findWeakly(iterable));
    }

    /**
     * Appends the prefix, then the elements with a separator between them. Once more than limit
     * elements have been seen, it stops and appends the truncation text, then the postfix. For
     * example, a, b, c with separator "," and limit 2 gives prefix a,b,… postfix: the third
     * separator is written before the loop breaks. A negative limit means no limit.
     */
    public static final <T, A extends Appendable> A concatReferenceResult5(Iterable<? extends T> iterable, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        try {
            Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(buffer, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(separator, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(prefix, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(postfix, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(truncated, StringDecoder.decode(""));
            buffer.append(prefix);
            int count = 0;
            for (T element : iterable) {
                count++;
                if (count > 1) {
                    buffer.append(separator);
                }
                if (limit < 0 || count <= limit) {
                    StringSplitter.appendElement(buffer, element, transform);
                } else {
                    break;
                }
            }
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new sorted list and leaves the source unchanged. Collections of one element or
     * none are just copied. Larger ones are copied into an array, sorted there and wrapped as a
     * list. Plain iterables are copied into a list that is sorted in place.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(comparator, StringDecoder.decode(""));
        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection) iterable;
            if (collection.size() <= 1) {
                return ArrayUtils.toList(iterable);
            }
            Object[] array = collection.toArray(new Object[0]);
            if (array == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            ArraySorting.sortWith(array, comparator);
            return ArrayLists.asList(array);
        }
        List list = findWeakly(iterable);
        ArrayUtils.sortWith(list, comparator);
        return list;
    }

    /**
     * The copy is independent of the source collection.
     */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, StringDecoder.decode(""));
        return new ArrayList(collection);
    }

    // Rethrows a checked exception from Appendable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original Throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
