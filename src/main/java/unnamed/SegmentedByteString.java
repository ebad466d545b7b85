/*
 * Holds a byte string as slices of several arrays instead of one contiguous array. For n segments,
 * directory holds 2n ints: the first n are running end offsets in the logical string, and the last
 * n are start positions inside each array. Each operation walks the segments using length = end −
 * previousEnd and the start from the second half. Single-position methods locate a segment with
 * SegmentIndex.segmentOf, and text conversions first copy into a flat AlphabetHolder. The hash is
 * computed lazily and stored with setHashCode.
 */
package unnamed;

import java.security.MessageDigest;

public final class SegmentedByteString extends AlphabetHolder {
    // first half: cumulative end offset of each segment; second half: start position inside each segment
    private final transient int[] directory;
    private final transient byte[][] segments;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent is given empty data, so every method that needs the contents is overridden
        // here.
        super(AlphabetHolder.Companion.getEmpty());
        Preconditions2.checkNotNullArgument(segments, StringDecoder.decode(""));
        Preconditions2.checkNotNullArgument(directory, StringDecoder.decode(""));
        this.segments = segments;
        this.directory = directory;
    }

    private final AlphabetHolder asByteStringCopy() {
        return new AlphabetHolder(this.toByteArrayFlat());
    }

    @Override
    public void write(Buffer buffer) {
        Preconditions2.checkNotNullArgument(buffer, StringDecoder.decode(""));
        int segmentCount = this.getSegments().length;
        int previousEnd = 0;

        for (int index = 0; index < segmentCount; ++index) {
            int start = this.getDirectory()[segmentCount + index];
            int end = this.getDirectory()[index];
            byte[] data = this.getSegments()[index];
            BufferSegment segment = new BufferSegment(data, start, start + (end - previousEnd), true, false);
            BufferSegment head = buffer.head;
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                if (head == null) {
                    Preconditions2.throwNpe();
                }

                BufferSegment tail = head.prev;
                if (tail == null) {
                    Preconditions2.throwNpe();
                }

                tail.push(segment);
            }

            previousEnd = end;
        }

        // The buffer size is raised once, by the total length, after all segments are linked.
        buffer.setSize(buffer.size() + (long) this.byteLength());
    }

    @Override
    public byte[] toByteArray() {
        return this.toByteArrayFlat();
    }

    @Override
    public AlphabetHolder digest(String algorithm) {
        try {
            Preconditions2.checkNotNullArgument(algorithm, StringDecoder.decode(""));
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int segmentCount = this.getSegments().length;
            int previousEnd = 0;

            // Feeding each slice in order gives the same hash as the flat bytes, without building
            // them.
            for (int index = 0; index < segmentCount; ++index) {
                int start = this.getDirectory()[segmentCount + index];
                int end = this.getDirectory()[index];
                messageDigest.update(this.getSegments()[index], start, end - previousEnd);
                previousEnd = end;
            }

            byte[] hash = messageDigest.digest();
            Preconditions2.checkExpressionValueIsNotNull(hash, StringDecoder.decode(""));
            return new AlphabetHolder(hash);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AlphabetHolder toAsciiLowercase() {
        // Lowercasing, base64, utf8 and toString all work on a flat copy of the bytes.
        return this.asByteStringCopy().toAsciiLowercase();
    }

    @Override
    public String base64() {
        return this.asByteStringCopy().base64();
    }

    @Override
    public byte[] toByteArrayFlat() {
        // With directory {3, 7, 2, 0}, A[2..5) is copied to result[0..3) and B[0..4) to
        // result[3..7).
        byte[] result = new byte[this.byteLength()];
        int segmentCount = this.getSegments().length;
        int previousEnd = 0;
        int offset = 0;

        for (int index = 0; index < segmentCount; ++index) {
            int start = this.getDirectory()[segmentCount + index];
            int end = this.getDirectory()[index];
            byte[] data = this.getSegments()[index];
            int length = end - previousEnd;
            ArrayCopier.copyInto(data, result, offset, start, start + length);
            offset += length;
            previousEnd = end;
        }

        return result;
    }

    public final byte[][] getSegments() {
        return this.segments;
    }

    @Override
    public byte getByte(int position) {
        // The position is checked against the total size, the last running end, with a count of 1.
        BufferChecks.checkOffsetAndCount((long) this.getDirectory()[this.getSegments().length - 1], (long) position, 1L);
        int segment = SegmentIndex.segmentOf(this, position);
        int segmentOffset;
        // If segmentOf returns 1 for position 4 with {3, 7, 2, 0}, segmentOffset is 3, the start
        // is 0, and the byte read is B[1].
        if (segment == 0) {
            segmentOffset = 0;
        } else {
            segmentOffset = this.getDirectory()[segment - 1];
        }

        int segmentStart = this.getDirectory()[this.getSegments().length + segment];
        return this.getSegments()[segment][position - segmentOffset + segmentStart];
    }

    @Override
    public int size() {
        // With zero segments the index is -1, which throws ArrayIndexOutOfBoundsException.
        return this.getDirectory()[this.getSegments().length - 1];
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on length and content alone, so a segmented and a flat string with the
        // same bytes compare equal.
        if (other == this || other instanceof AlphabetHolder && ((AlphabetHolder) other).byteLength() == this.byteLength() && this.regionMatches(0, (AlphabetHolder) other, 0, this.byteLength())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so content whose hash is 0 is recomputed on every call.
        int result = this.getHashCode();
        if (result == 0) {
            int segmentCount = this.getSegments().length;
            int index = 0;
            // Starting at 1 and folding result * 31 + byte over all slices matches Arrays.hashCode
            // of the flat bytes.
            result = 1;
            int previousEnd = 0;

            while (index < segmentCount) {
                int position = this.getDirectory()[segmentCount + index];
                int end = this.getDirectory()[index];
                byte[] data = this.getSegments()[index];
                // limit is an index into the segment's array, because position starts at the
                // slice's start there.
                int limit = end - previousEnd + position;

                for (; position < limit; ++position) {
                    result = result * 31 + data[position];
                }

                ++index;
                previousEnd = end;
            }

            this.setHashCode(result);
        }

        return result;
    }

    @Override
    public String utf8() {
        return this.asByteStringCopy().utf8();
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Preconditions2.checkNotNullArgument(other, StringDecoder.decode(""));
        boolean result = false;
        // Out-of-range offsets or counts return false without comparing anything.
        if (offset >= 0 && offset <= this.byteLength() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int endOffset = byteCount + offset;
            int segment = SegmentIndex.segmentOf(this, offset);

            while (offset < endOffset) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.getDirectory()[segment - 1];
                }

                int segmentSize = this.getDirectory()[segment] - segmentOffset;
                int segmentStart = this.getDirectory()[this.getSegments().length + segment];
                // Example with {3, 7, 2, 0}, offset 2 and byteCount 3: if the walk starts at
                // segment 0, one byte A[4] is compared, then two bytes B[0..2) from segment 1.
                int count = Math.min(endOffset, segmentSize + segmentOffset) - offset;
                if (!BufferChecks.arrayRangeEquals(this.getSegments()[segment], segmentStart + (offset - segmentOffset), other, otherOffset, count)) {
                    return result;
                }

                otherOffset += count;
                offset += count;
                ++segment;
            }

            return true;
        }

        return result;
    }

    @Override
    public boolean regionMatches(int offset, AlphabetHolder other, int otherOffset, int byteCount) {
        Preconditions2.checkNotNullArgument(other, StringDecoder.decode(""));
        boolean result = false;
        // Only this string's range is checked here; otherOffset is checked inside
        // other.rangeEquals.
        if (offset >= 0 && offset <= this.byteLength() - byteCount) {
            int endOffset = byteCount + offset;
            int segment = SegmentIndex.segmentOf(this, offset);

            while (offset < endOffset) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.getDirectory()[segment - 1];
                }

                int segmentSize = this.getDirectory()[segment] - segmentOffset;
                int segmentStart = this.getDirectory()[this.getSegments().length + segment];
                int count = Math.min(endOffset, segmentSize + segmentOffset) - offset;
                // Each piece is delegated to the other string's rangeEquals, so that string
                // applies its own layout, flat or segmented.
                if (!other.rangeEquals(otherOffset, this.getSegments()[segment], segmentStart + (offset - segmentOffset), count)) {
                    return result;
                }

                otherOffset += count;
                offset += count;
                ++segment;
            }

            return true;
        }

        return result;
    }

    @Override
    public String toString() {
        return this.asByteStringCopy().toString();
    }

    public final int[] getDirectory() {
        return this.directory;
    }

    /**
     * Same unchecked rethrow as in digest: checked exceptions pass through undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
