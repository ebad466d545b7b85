package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The decompiled code's name for kotlin.sequences.SequencesKt: hands on to the real functions.
 */
public final class SequenceHelper {
    private SequenceHelper() {
    }

    public static <T> int indexOf(Sequence<? extends T> sequence, T element) {
        return SequencesKt.indexOf(sequence, element);
    }
}
