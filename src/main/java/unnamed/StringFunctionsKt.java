/*
 * String helpers for prefix, suffix and blank checks and for replacing every occurrence of a
 * substring, mostly with optional case-insensitivity. The *Default methods use a bit mask to turn
 * an omitted ignoreCase into false before delegating; the others null-check their arguments
 * through Preconditions2 and fall back to plain String methods when ignoreCase is false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

class StringFunctionsKt extends StringsBase {
    /**
     * Bit 2 of mask marks ignoreCase as omitted, so mask 2 turns a passed true into false.
     */
    public static boolean startsWithIgnoreCaseDefault(String text, String other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }

        return startsWithIgnoreCase(text, other, ignoreCase);
    }

    /**
     * Here bit 4 of mask marks ignoreCase as omitted.
     */
    public static String replaceDefault(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }

        return replaceAll(text, oldValue, newValue, ignoreCase);
    }

    public static final boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Preconditions2.checkNotNull(text, StringHelper.decode(""));
        Preconditions2.checkNotNull(other, StringHelper.decode(""));
        return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length) : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * With ignoreCase, compares prefix.length() chars from offset 0; a prefix longer than text
     * fails inside regionMatches.
     */
    public static final boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        Preconditions2.checkNotNull(text, StringHelper.decode(""));
        Preconditions2.checkNotNull(prefix, StringHelper.decode(""));
        return !ignoreCase ? text.startsWith(prefix) : regionMatches(text, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * Copies text between matches and appends newValue per match. For "aXbXc", "X" to "--": first
     * match 1, capacity 5-1+2=6; appends "a--", resumes at 2, match 3 appends "b--", resumes at 4,
     * no more matches, tail "c" gives "a--b--c". No match returns text unchanged.
     */
    public static final String replaceAll(String text, String oldValue, String newValue, boolean ignoreCase) {
        Preconditions2.checkNotNull(text, StringHelper.decode(""));
        Preconditions2.checkNotNull(oldValue, StringHelper.decode(""));
        Preconditions2.checkNotNull(newValue, StringHelper.decode(""));
        int occurrenceIndex = StringIndices.indexOf(text, oldValue, 0, ignoreCase);
        if (occurrenceIndex < 0) {
            return text;
        } else {
            int nextSearchStart = oldValue.length();
            // At least 1, so an empty oldValue still moves the search forward.
            int searchStep = MathUtils3.coerceAtLeast(nextSearchStart, 1);
            int bufferCapacity = text.length() - nextSearchStart + newValue.length();
            // A negative capacity only comes from int overflow and is reported as
            // OutOfMemoryError; the capacity is just the builder's starting size.
            if (bufferCapacity < 0) {
                throw new OutOfMemoryError();
            } else {
                StringBuilder builder = new StringBuilder(bufferCapacity);
                int sourceIndex = 0;

                do {
                    builder.append(text, sourceIndex, occurrenceIndex).append(newValue);
                    sourceIndex = occurrenceIndex + nextSearchStart;
                    if (occurrenceIndex >= text.length()) {
                        break;
                    }

                    occurrenceIndex = StringIndices.indexOf(text, oldValue, occurrenceIndex + searchStep, ignoreCase);
                } while (occurrenceIndex > 0);

                builder.append(text, sourceIndex, text.length());
                String result = builder.toString();
                Preconditions2.checkNotNullResult(result, StringHelper.decode(""));
                return result;
            }
        }
    }

    /**
     * A suffix longer than text gives a negative offset, which String.regionMatches answers with
     * false.
     */
    public static final boolean endsWithIgnoreCase(String text, String suffix, boolean ignoreCase) {
        Preconditions2.checkNotNull(text, StringHelper.decode(""));
        Preconditions2.checkNotNull(suffix, StringHelper.decode(""));
        return !ignoreCase ? text.endsWith(suffix) : regionMatches(text, text.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    /**
     * Empty text is blank; otherwise returns false at the first char CharChecks.isWhitespace
     * rejects, so "  a" fails at index 2.
     */
    public static boolean isBlank(CharSequence text) {
        Preconditions2.checkNotNull(text, StringHelper.decode(""));
        if (text.length() == 0) {
            return true;
        }
        Iterable indices = StringIndices.indices(text);
        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
            return true;
        } else {
            Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                char it = text.charAt(index);
                if (!CharChecks.isWhitespace(it)) {
                    return false;
                }
            }

            return true;
        }
    }

    public static boolean endsWithIgnoreCaseDefault(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }

        return endsWithIgnoreCase(text, suffix, ignoreCase);
    }

}
