/*
 * Callback that receives a ListIterator over NamedNode items to act on.
 */
package unnamed;

import java.util.ListIterator;

interface ListIteratorAction {
    void applyTo(ListIterator<NamedNode> iterator);
}
