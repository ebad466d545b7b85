/*
 * A lazy sequence that starts with a value from seedSupplier and makes each later item by applying
 * transformer to the item before it, stopping at the first null. Each call to iterator starts
 * again from the supplier, and items are computed only when hasNext or next asks for them.
 * Example: seed 1 with x -> x < 3 ? x + 1 : null yields 1, 2, 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class TransformingSequence<T> implements ItemIterable<T> {
    private final ResultSupplier<T> seedSupplier;
    private final Transform2<T, T> transformer;

    public TransformingSequence(ResultSupplier<? extends T> seedSupplier, Transform2<? super T, ? extends T> transformer) {
        Preconditions2.checkNotNullParameter(seedSupplier, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(transformer, StringHelper.decode(""));
        this.seedSupplier = (ResultSupplier) seedSupplier;
        this.transformer = (Transform2) transformer;
    }

    public static final Transform2 getTransformer(TransformingSequence sequence) {
        return sequence.transformer;
    }

    public static final ResultSupplier getSequence(TransformingSequence sequence) {
        return sequence.seedSupplier;
    }

    public Iterator<T> iterator() {
        final class TransformingIterator implements Iterator<T>, EmptyMarker {
            private T nextItem;
            // -2: not started, -1: next item must be computed, 0: finished, 1: item ready
            private int nextState = -2;

            TransformingIterator() {

            }

            /**
             * The first call asks the supplier for the seed, and later calls transform the
             * previous item. A null result ends the sequence, so a null seed gives an empty
             * sequence.
             */
            private final void calcNext() {
                Object value;
                if (this.nextState == -2) {
                    value = TransformingSequence.getSequence(TransformingSequence.this).get();
                } else {
                    Transform2 transform = TransformingSequence.getTransformer(TransformingSequence.this);
                    T current = this.nextItem;
                    // Never null here, because state -1 is set only after next has returned a
                    // non-null item.
                    Preconditions2.checkNotNull(current);
                    value = transform.invoke(current);
                }

                this.nextItem = (T) value;
                this.nextState = this.nextItem == null ? 0 : 1;

            }

            public boolean hasNext() {
                if (this.nextState < 0) {
                    this.calcNext();
                }

                // Repeated hasNext calls compute at most one item, since the state stays 1 until
                // next consumes it.
                return this.nextState == 1;
            }

            public T next() {
                if (this.nextState < 0) {
                    this.calcNext();
                }

                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                } else {
                    Object item = this.nextItem;
                    if (item != null) {
                        // Marks the item as consumed, so the following item is computed from it
                        // only when it is asked for.
                        this.nextState = -1;
                        return (T) item;
                    } else {
                        throw new NullPointerException(StringHelper.decode(""));
                    }
                }
            }

            /**
             * Items cannot be removed through this iterator.
             */
            public void remove() {
                throw new UnsupportedOperationException(StringHelper.decode(""));
            }
        }

        return new TransformingIterator();
    }
}
