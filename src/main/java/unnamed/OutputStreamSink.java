/*
 * Adapts an OutputStream to the ByteSink interface, draining bytes from a segmented Buffer into
 * the stream and returning emptied segments to the shared pool. write consumes byteCount bytes
 * from the head of the source and checks the timeout before each segment. flush and close pass
 * straight through to the stream. Checked exceptions from the stream are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.io.OutputStream;

final class OutputStreamSink implements ByteSink {
    private final OutputStream outputStream;
    private final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout2) {
        Preconditions2.checkExpr(out, StringDecoder.decode(""));
        Preconditions2.checkExpr(timeout2, StringDecoder.decode(""));
        this.outputStream = out;
        this.timeout = timeout2;
    }

    public void write(Buffer source, long byteCount) {
        try {
            BufferSegment s;
            int toCopy;
            Preconditions2.checkExpr(source, StringDecoder.decode(""));
            // Rejects a byteCount that is negative or larger than the buffer size before anything
            // is written.
            BufferChecks.checkOffsetAndCount(source.size(), 0, byteCount);
            while (byteCount > 0) {
                // The timeout is checked once per segment, so a deadline can stop a large write
                // between segments but not inside one.
                this.timeout.throwIfReached();
                s = source.head;
                if (s == null) {
                    Preconditions2.throwUninitialized();
                }
                // Copies at most what remains in this segment. For example, with pos 100, limit
                // 300 and byteCount 500, it copies 200 bytes and leaves 300 for the next segment.
                toCopy = (int) Math.min(byteCount, (long) (s.limit - s.pos));
                this.outputStream.write(s.data, s.pos, toCopy);
                s.pos += toCopy;
                byteCount -= (long) toCopy;
                source.setSize(source.size() - ((long) toCopy));
                // A segment that has been read completely is unlinked and recycled; a segment read
                // only in part stays at the head with its pos advanced.
                if (s.pos == s.limit) {
                    source.head = s.pop();
                    SegmentPool.INSTANCE.recycle(s);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void flush() {
        try {
            this.outputStream.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void close() {
        try {
            this.outputStream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return StringDecoder.decode("") + this.outputStream + ")";
    }

    // Rethrows checked stream exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
