/*
 * Base for iterators over primitive ints: subclasses supply nextInt, next boxes its result, and
 * remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class IntIterator implements Iterator<Integer>, EmptyMarker {
    @Override
    public final Integer next() {
        return this.nextInt();
    }

    public abstract int nextInt();

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }
}
