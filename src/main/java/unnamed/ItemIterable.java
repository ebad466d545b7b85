package unnamed;

import java.util.Iterator;

public interface ItemIterable<T> {
    /**
     * Get a {@link Iterator iterator} of instances.
     *
     * @return The iterator.
     */
    Iterator<T> iterator();
}
