/*
 * Static entry points that forward each call unchanged to SequencesBase, SequenceKt or
 * SequenceFactory. They cover adapting between ItemIterable and Iterable or Iterator, building a
 * sequence from a suspending block, finding an element's index, collecting to a list, and
 * generating from a seed and a next function.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Extends SequencesBase yet still forwards each call explicitly, so every method is reachable
 * under the SequencesKt name.
 */
public final class SequencesKt extends SequencesBase {


    public static <T> Iterable<T> asIterable(ItemIterable<? extends T> $this$asIterable) {
        return SequencesBase.asIterable($this$asIterable);
    }


    public static <T> ItemIterable<T> sequence(BinaryFunction<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequenceKt.sequence(block);
    }


    public static <T> int indexOf(ItemIterable<? extends T> $this$indexOf, T element) {
        return SequencesBase.indexOf($this$indexOf, element);
    }

    public static <T> List<T> toList(ItemIterable<? extends T> $this$toList) {
        return SequencesBase.toList($this$toList);
    }

    public static <T> ItemIterable<T> asSequence(Iterator<? extends T> $this$asSequence) {
        return SequenceFactory.asSequence($this$asSequence);
    }

    public static <T extends Object> ItemIterable<T> generateSequence(T seed, Transform2<? super T, ? extends T> nextFunction) {
        return SequenceFactory.iterate(seed, nextFunction);
    }
}
