/*
 * Lazily splits a char sequence into index ranges that lie between matches found by a supplied
 * search function. Each call to iterator creates a fresh MatchIterator. It starts at the
 * inputLength value clamped to the input's bounds and asks nextMatch for an (index, length) pair
 * from the current search position. It yields the range from the previous match's end up to that
 * index, and the final range runs to the input's last index. A positive limit caps the number of
 * ranges, and the last one takes the remainder.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

final class MatchSequence implements ItemIterable<IntRange2> {

    private final CharSequence input;
    private final int inputLength;
    private final int limit;
    /**
     * Called with the input and a search position; it returns a pair of match index and match
     * length, or null when nothing more matches.
     */
    private final BinaryFunction<CharSequence, Integer, Pair<Integer, Integer>> nextMatch;


    public MatchSequence(CharSequence input, int inputLength, int limit, BinaryFunction<? super CharSequence, ? super Integer, Pair<Integer, Integer>> nextMatch) {
        Preconditions2.checkNotNullParameter(input, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(nextMatch, StringHelper.decode(""));
        this.input = input;
        this.inputLength = inputLength;
        this.limit = limit;
        this.nextMatch = (BinaryFunction<CharSequence, Integer, Pair<Integer, Integer>>) nextMatch;
    }

    /**
     * Static accessors through which the inner iterator reads the outer fields.
     */
    public static final CharSequence getInput(MatchSequence $this) {
        return $this.input;
    }

    public static final int getInputLength(MatchSequence $this) {
        return $this.inputLength;
    }

    public static final BinaryFunction getNextMatch(MatchSequence $this) {
        return $this.nextMatch;
    }

    public static final int getLimit(MatchSequence $this) {
        return $this.limit;
    }

    @Override
    public Iterator<IntRange2> iterator() {
        final class MatchIterator implements Iterator<IntRange2>, EmptyMarker {
            /**
             * -1 means the next range has not been computed yet, 0 means iteration is over, and 1
             * means nextItem holds a ready range.
             */
            private int state = -1;
            private int start;
            /**
             * start and nextSearchIndex both begin at inputLength clamped into 0..input length.
             * For a 10-char input, -3 gives 0 and 99 gives 10.
             */
            private int nextSearchIndex = start = MathUtils3.coerceIn(getInputLength(MatchSequence.this), 0, getInput(MatchSequence.this).length());
            private IntRange2 nextItem;
            private int matchCount;

            private final void calculateNext() {
                int newSearchIndex;
                // A negative search index means the final range was already produced, so iteration
                // ends.
                if (nextSearchIndex < 0) {
                    state = 0;
                    nextItem = null;
                    return;
                }
                IntRange2 r;
                // matchCount rises only when limit is positive. With limit 2, the first call
                // searches, and the second reaches 2 >= 2 and emits the tail without searching, so
                // there are at most 2 ranges. A search index past the end also emits the tail.
                if ((getLimit(MatchSequence.this)) > 0 && ++matchCount >= getLimit(MatchSequence.this) || nextSearchIndex > getInput(MatchSequence.this).length()) {
                    r = new IntRange2(start, (CharSequenceHelper.getLastIndex(getInput(MatchSequence.this))));
                    nextItem = r;
                    newSearchIndex = -1;
                } else {
                    Pair match = (Pair) getNextMatch(MatchSequence.this).invoke(getInput(MatchSequence.this), nextSearchIndex);
                    // With no further match, the remainder from start becomes the final range and
                    // searching stops.
                    if (match == null) {
                        r = new IntRange2(start, CharSequenceHelper.getLastIndex(getInput(MatchSequence.this)));
                        nextItem = r;
                        newSearchIndex = -1;
                    } else {
                        int index = ((Number) match.component1()).intValue();
                        int length = ((Number) match.component2()).intValue();
                        // For example, with start 0 and match (1, 1), this range is until(0, 1),
                        // start moves to 2, and the next search begins at 2.
                        nextItem = MathUtils3.until(start, index);
                        start = index + length;
                        // An empty match would otherwise be found again at the same index forever.
                        // Stepping the search one index past it avoids the loop, while start stays
                        // at the match.
                        newSearchIndex = start + (length == 0 ? 1 : 0);
                    }
                }
                nextSearchIndex = newSearchIndex;

                state = 1;
            }

            @Override
            public boolean hasNext() {
                // Computes at most once per element, so repeated hasNext calls do not advance.
                if (state == -1) {
                    calculateNext();
                }
                return state == 1;
            }

            @Override
            public IntRange2 next() {
                if (state == -1) {
                    calculateNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                IntRange2 result = nextItem;
                if (result == null) throw new NullPointerException(StringHelper.decode(""));
                // Clearing nextItem and resetting state to -1 makes the following call compute a
                // fresh range.
                nextItem = null;
                state = -1;
                return result;
            }

            @Override
            public void remove() {
                // The sequence is read-only, so removal always throws.
                throw new UnsupportedOperationException(StringHelper.decode(""));
            }

        }
        return new MatchIterator();
    }

}
