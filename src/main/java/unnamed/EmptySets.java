/*
 * Reduces a set by size: an empty input yields the shared EmptyReadOnlySet instance, one element
 * yields SetsBase.singleton of it, and a larger set is returned as the same object.
 */
package unnamed;

import java.util.Set;

class EmptySets extends SetsBase {
    public static final <T> Set<T> emptySet() {
        return EmptyReadOnlySet.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static final <T> Set<T> immutableSetOf(Set<? extends T> queue) {
        RuntimeChecks.checkNotNullParameter(queue, StringDecoder.decode(""));
        switch(queue.size()) {
        case 0:
            queue = emptySet();
            break;
        case 1:
            queue = SetsBase.singleton(queue.iterator().next());
            // falls through
        default:
            return (Set<T>) queue;
        }

        return (Set<T>) queue;
    }
}
