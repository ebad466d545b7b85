/*
 * Adapts a java.io.InputStream into a Source that fills a DataBuffer. Each read checks the timeout
 * and takes a writable segment from the sink. It then reads from the stream straight into the
 * segment's array after its limit, and advances both the segment limit and the sink size by the
 * count read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamSource implements Source {
    private final InputStream input;
    private final Timeout timeoutSource;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Preconditions2.checkNotNull(input, StringHelper.decode(""));
        Preconditions2.checkNotNull(timeout, StringHelper.decode(""));
        this.input = input;
        this.timeoutSource = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            Preconditions2.checkNotNull(sink, StringHelper.decode(""));
            // A zero count returns before the timeout check, so it cannot fail on an expired
            // timeout; a negative count throws IllegalArgumentException carrying that count.
            if (byteCount == 0) {
                return 0L;
            } else if (!(byteCount >= 0)) {
                StringBuilder sb = new StringBuilder(StringHelper.decode(""));
                sb.append(byteCount);
                throw new IllegalArgumentException(sb.toString());
            } else {
                try {
                    this.timeoutSource.throwIfReached();
                    BufferSegment buffer = sink.writableSegment(1);
                    // Caps the read at the room left in an 8192-byte segment: with limit 8000 and
                    // byteCount 1000, at most 192 bytes are read.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - buffer.limit);
                    int bytesRead = this.input.read(buffer.data, buffer.limit, maxToCopy);
                    // End of stream returns -1 and leaves the segment and sink size unchanged.
                    if (bytesRead == -1) {
                        return -1;
                    } else {
                        buffer.limit += bytesRead;
                        sink.setSize(sink.size() + (long) bytesRead);
                        return (long) bytesRead;
                    }
                } catch (AssertionError e) {
                    // Only AssertionErrors that OkioKt.isExpectedAssertion accepts become
                    // IOException.
                    if (OkioKt.isExpectedAssertion(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions escape although read declares none.
            throw sneakyThrow(thrown);
        }
    }

    public Timeout timeout() {
        return this.timeoutSource;
    }

    public String toString() {
        return StringHelper.decode("") + this.input + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
