/*
 * Buffers writes to a wrapped OutputStream in a byte array borrowed from a TypedStore pool, 64 KiB
 * by default. Bytes collect in buf until it fills or flush is called. A write too large for the
 * empty buffer goes straight through. close flushes, closes the wrapped stream and then returns
 * the array to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {

    @NonNull
    private final OutputStream out;

    private byte[] buf;
    /**
     * Number of bytes at the front of buf that have not been written out yet.
     */
    private int count;
    private TypedStore bufferPool;


    public PooledBufferOutputStream(@NonNull OutputStream outputStream, @NonNull TypedStore pw) {
        this(outputStream, pw, 1024 * 64);
    }

    @VisibleForTesting
    PooledBufferOutputStream(@NonNull OutputStream outputStream, TypedStore pw, int bufferSize) {
        this.out = outputStream;
        this.bufferPool = pw;
        // Later code uses buf.length rather than bufferSize, so it works with whatever length the
        // pool returns.
        this.buf = this.bufferPool.get(bufferSize, byte[].class);
    }

    private void writeBufferToOut() throws IOException {
        if (count > 0) {
            out.write(buf, 0, count);
            count = 0;
        }
    }

    private void flushIfFull() throws IOException {
        if (count == buf.length) {
            writeBufferToOut();
        }
    }

    private void releaseBuffer() {
        if (buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        // Reached only after the wrapped stream has closed; nulling buf means a second close does
        // not return the array twice.
        releaseBuffer();
    }

    @Override
    public void flush() throws IOException {
        writeBufferToOut();
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        buf[count++] = (byte) b;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) throws IOException {
        int i = 0;
        do {
            int thisBatchSize = len - i;
            int srcOffset = off + i;
            // The bypass is taken only when the buffer is empty, so buffered bytes are never
            // overtaken by new ones. With an 8-byte buffer holding 3 bytes, writing 10 copies 5,
            // flushes the full 8 and then copies the remaining 5.
            if (count == 0 && thisBatchSize >= buf.length) {
                // Our buffer is empty and the rest of the source is equal to/greater than our buffer size. Write it directly
                out.write(b, srcOffset, thisBatchSize);
                return;
            } else {
                // Copy the next batch to our buffer. If the source array has more than will fit in our buffer, only take whats left.
                int batchLen = Math.min(thisBatchSize, buf.length - count);
                System.arraycopy(b, srcOffset, buf, count, batchLen);
                count += batchLen;
                i += batchLen;
                flushIfFull();
            }
        } while (i < len);
    }
}
