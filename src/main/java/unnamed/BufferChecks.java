package unnamed;

/**
 * okio's checkOffsetAndCount (in okio's "-SegmentedByteString" file class, whose name Java source cannot spell):
 * throws when [offset, offset + byteCount) does not lie within [0, size).
 */
public final class BufferChecks {
    private BufferChecks() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
