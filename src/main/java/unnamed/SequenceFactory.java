/*
 * Builds Sequence objects: asSequence wraps an existing iterator, iterate hands a seed and a step
 * function to TransformingSequence, and toSequence wraps any sequence in SequenceWrapper unless it
 * already is one.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

class SequenceFactory extends SequenceBase {
    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, StringDecoder.decode(""));
        return SequenceFactory.toSequence(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call returns the same iterator object, so a second traversal resumes where
                // the first stopped instead of restarting.
                return (Iterator<T>) iterator;
            }
        });
    }

    public static <T> Sequence<T> iterate(T seed, BooleanCallback<? super T, ? extends T> nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, StringDecoder.decode(""));
        // Supplies the seed as the first element of the generated sequence.
        final class SeedFunction extends Lambda<T> implements Function0<T> {
            SeedFunction() {
                super(0);
            }

            @Override
            public final T get() {
                return seed;
            }
        }

        // A null seed gives the shared empty sequence, and nextFunction is never called.
        if (seed == null) {
            return (Sequence<T>) EmptySequence.INSTANCE;
        }
        return new TransformingSequence<>(new SeedFunction(), nextFunction);
    }

    public static final <T> Sequence<T> toSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, StringDecoder.decode(""));
        // Prevents double wrapping: passing an already wrapped sequence back in returns the
        // identical object.
        if (!(sequence instanceof SequenceWrapper)) {
            return new SequenceWrapper<>(sequence);
        }
        return (Sequence<T>) sequence;
    }
}
