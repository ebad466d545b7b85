/*
 * Singleton ItemIterable with no elements: iterator hands back Kotlin's shared EmptyIterator, so
 * no new iterator is allocated.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptyIterable implements ItemIterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
