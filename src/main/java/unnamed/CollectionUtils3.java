/*
 * Adds elements from an iterable or an array to a collection after null-checking both arguments,
 * and returns whether the target changed.
 */
package unnamed;

import java.util.Collection;

class CollectionUtils3 extends CollectionBase {
    public static <T> boolean addAllFrom(Collection<? super T> addTo, Iterable<? extends T> toAdd) {
        Preconditions2.checkNotNull(addTo, StringHelper.decode(""));
        Preconditions2.checkNotNull(toAdd, StringHelper.decode(""));
        // A Collection source goes through one addAll call, and any other iterable is added
        // element by element; for example, adding [a, a] to an empty set returns true.
        if (toAdd instanceof Collection) {
            return addTo.addAll((Collection) toAdd);
        }
        boolean changed = false;
        for (T t : toAdd) {
            if (addTo.add(t)) {
                changed = true;
            }
        }
        return changed;
    }

    public static <T> boolean addAllArray(Collection<? super T> addTo, T[] elements) {
        Preconditions2.checkNotNull(addTo, StringHelper.decode(""));
        Preconditions2.checkNotNull(elements, StringHelper.decode(""));
        return addTo.addAll(ArrayUtils2.asList(elements));
    }
}
