/*
 * Adapts a List to IndexedList by passing every positional access through a ListIterators index
 * mapping before it reaches the list, so all reads and writes go straight to the caller's list.
 */
package unnamed;

import java.util.List;

final class ListView<T> extends IndexedList<T> {
    /**
     * Held by reference and never copied here, so changes made through either the view or the list
     * show up in the other.
     */
    private final List<T> items;

    public ListView(List<T> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.items = items;
    }

    @Override
    public int count() {
        int size = this.items.size();
        return size;
    }

    @Override
    public T get(int index) {
        return this.items.get(ListIterators.reverseIndexOf(this, index));
    }

    @Override
    public T set(int index, T element) {
        T result = this.items.set(ListIterators.reverseIndexOf(this, index), element);
        return result;
    }

    @Override
    public T getElement(int index) {
        // Removes as well as returns the element, so the backing list shrinks by one.
        return this.items.remove(ListIterators.reverseIndexOf(this, index));
    }

    @Override
    public void add(int index, T element) {
        this.items.add(ListIterators.reverseIndexOfSized(this, index), element);
    }

    @Override
    public void clear() {
        this.items.clear();
    }
}
