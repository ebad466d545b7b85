/*
 * Wraps a coroutine block as a lazily iterated sequence. Each iterator() call on the returned
 * ItemIterable builds a fresh SequenceBuilderIterator, so every iteration runs the block again
 * from the start.
 */
package unnamed;

import java.util.Iterator;

class SequenceKt {
    public static <T> ItemIterable<T> sequence(final BinaryFunction<? super SequenceScope<? super T>, ? super Continuation<? super kotlin.Unit>, ? extends Object> block) {
        Preconditions2.checkParameter(block, StringHelper.decode(""));
        return new ItemIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return SequenceKt.iterator(block);
            }
        };
    }

    public static final <T> Iterator<T> iterator(final BinaryFunction<? super SequenceScope<? super T>, ? super Continuation<? super kotlin.Unit>, ? extends Object> block) {
        Preconditions2.checkParameter(block, StringHelper.decode(""));
        SequenceBuilderIterator iterator = new SequenceBuilderIterator();
        // The new iterator fills both remaining arguments of createCoroutine and stores the
        // continuation that comes back.
        iterator.setContinuation(CoroutineSuspend.createCoroutine(block, iterator, iterator));
        return iterator;
    }
}
