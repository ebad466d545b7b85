/*
 * Buffers reads from a wrapped InputStream into a byte array borrowed from a TypedStore pool, with
 * mark and reset. Unread bytes lie in buf between pos and count. fillBuffer refills buf, keeping
 * the marked bytes while a mark is live and growing the array up to the mark limit when needed.
 * close and releaseBuffer hand the array back to the pool and null it, after which reads throw
 * IOException. Every public method except close and markSupported is synchronized.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends FilterInputStream {
    private volatile byte[] buf;
    /**
     * count is the number of valid bytes in buf, pos the next one to return, and a markPos of -1
     * means no mark.
     */
    private int count;
    private int pos;
    private final TypedStore pool;
    private int markLimit;
    private int markPos = -1;

    public RecyclableBufferedInputStream(@NonNull InputStream in, @NonNull TypedStore byteArrayPool) {
        this(in, byteArrayPool, 65536);
    }

    @VisibleForTesting
    RecyclableBufferedInputStream(@NonNull InputStream in, @NonNull TypedStore byteArrayPool, int size) {
        super(in);
        this.pool = byteArrayPool;
        this.buf = byteArrayPool.get(size, byte[].class);
    }

    private int fillBuffer(InputStream localIn, byte[] localBuf) throws IOException {
        // A mark survives only while fewer than markLimit bytes have been read past it; otherwise
        // the plain refill below drops it.
        if (markPos != -1 && (pos - markPos) < markLimit) {
            // Grows only when the mark sits at index 0 and the buffer is full, doubling but never
            // past markLimit. For example, 65536 bytes with markLimit 100000 becomes 100000. The
            // old array returns to the pool after its bytes are copied.
            if (markPos == 0 && markLimit > localBuf.length && count == localBuf.length) {
                int newLength = localBuf.length * 2;
                if (newLength > markLimit) {
                    newLength = markLimit;
                }
                byte[] newbuf = pool.get(newLength, byte[].class);
                System.arraycopy(localBuf, 0, newbuf, 0, localBuf.length);
                this.buf = newbuf;
                pool.put(localBuf);
                localBuf = newbuf;
            } else if (markPos > 0) {
                // Slides the marked bytes to the front so the mark moves to index 0 and free room
                // opens after them.
                System.arraycopy(localBuf, markPos, localBuf, 0, localBuf.length - markPos);
            }
            pos = pos - markPos;
            markPos = 0;
            count = 0;
            int bytesRead = localIn.read(localBuf, pos, localBuf.length - pos);
            // On end of stream or a zero read, count stays at pos, so the kept bytes remain
            // readable.
            count = bytesRead <= 0 ? pos : pos + bytesRead;
            return bytesRead;
        }

        // With no live mark the whole buffer is overwritten; state resets only when bytes arrived,
        // so -1 leaves pos, count and the mark as they were.
        int result = localIn.read(localBuf);
        if (result > 0) {
            markPos = -1;
            pos = 0;
            count = result;
        }
        return result;
    }

    private static IOException closedException() throws IOException {
        throw new IOException(StringHelper.decode(""));
    }

    public synchronized void fixMarkLimit() {
        // Pins markLimit to the current length, which stops later growth because the growth branch
        // needs markLimit to exceed the buffer length.
        markLimit = this.buf.length;
    }

    public synchronized void releaseBuffer() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream localIn = in;
        if (buf == null || localIn == null) {
            throw closedException();
        }
        return (count - pos) + localIn.available();
    }

    @Override
    public void close() throws IOException {
        // Clearing buf and in makes later read, skip and available calls throw the closed
        // IOException.
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        // markLimit only ever rises to the largest limit requested.
        markLimit = Math.max(markLimit, readlimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throw closedException();
        }
        if (pos >= count && fillBuffer(localIn, localBuf) == -1) {
            return -1;
        }

        // Ensure a new buffer has not replaced the buffer we were reading from.
        if (localBuf != buf
                && (localBuf = buf) == null) {
            throw closedException();
        }

        // A refill that returned 0 leaves nothing buffered, which this method reports as -1.
        int available = count - pos;
        if (available > 0) {
            pos++;
            return localBuf[pos - 1] & 0xff;
        }
        return -1;
    }

    @Override
    public synchronized int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // Use local ref since buf may be invalidated by an unsynchronized close()
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw closedException();
        }

        if (length == 0) {
            return 0;
        }

        InputStream localIn = in;
        if (localIn == null) {
            throw closedException();
        }

        int required;
        if (pos < count) {
            int canGetFromStream = count - pos >= length ? length : count - pos;
            System.arraycopy(localBuf, pos, buffer, offset, canGetFromStream);
            pos += canGetFromStream;
            // Stops early once the request is met or the wrapped stream reports no bytes ready,
            // rather than waiting for more.
            if (canGetFromStream == length || localIn.available() == 0) {
                return canGetFromStream;
            }
            offset += canGetFromStream;
            required = length - canGetFromStream;
        } else {
            required = length;
        }

        while (true) {
            int read;
            // Then directly from the InputStream
            if (markPos == -1 && required >= localBuf.length) {
                read = localIn.read(buffer, offset, required);
                if (read == -1) {
                    // Returns the bytes already delivered in this call, or -1 if none were.
                    return required != length ? length - required : -1;
                }
            } else if (fillBuffer(localIn, localBuf) == -1) {
                return required != length ? length - required : -1;
            } else {
                if (localBuf != buf
                        && (localBuf = buf) == null) {
                    throw closedException();
                }
                read = count - pos >= required ? required : count - pos;
                System.arraycopy(localBuf, pos, buffer, offset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return length;
            }

            // Returns the partial count when the wrapped stream reports nothing ready.
            if (localIn.available() == 0) {
                return length - required;
            }
            offset += read;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buf == null) {
            throw new IOException(StringHelper.decode(""));
        }
        // Fails with no mark set, or after fillBuffer dropped one more than markLimit bytes back.
        if (-1 == markPos) {
            throw new MarkInvalidatedException(StringHelper.decode("") + pos + StringHelper.decode("")
                    + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw closedException();
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw closedException();
        }
        // Example: count 100, pos 40, skip 50 stays inside the buffer and leaves pos at 90.
        if (count - pos >= byteCount) {
            pos += byteCount;
            return byteCount;
        }
        long read = count - pos;
        pos = count; // Use up the current buffer
        // Now read the source stream directly for the rest
        if (markPos != -1 && byteCount <= markLimit) {
            if (fillBuffer(localIn, localBuf) == -1) {
                return read;
            }
            if (count - pos >= byteCount - read) {
                pos += byteCount - read;
                return byteCount;
            }
            // Couldn't get all the bytes, skip what we read
            read += (count - pos);
            pos = count;
            return read;
        }
        return read + localIn.skip(byteCount - read);
    }

    static class MarkInvalidatedException extends IOException {
        MarkInvalidatedException(String detailMessage) {
            super(detailMessage);
        }
    }
}
