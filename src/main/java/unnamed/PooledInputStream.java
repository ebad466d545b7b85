/*
 * Wraps another InputStream in a reusable object drawn from a shared static pool and forwards each
 * call to it. Callers take an instance with obtain, read through it, then hand it back with
 * recycle, which clears the wrapped stream and any stored error before offering it to the pool.
 * The read methods and skip swallow IOException: they record it and report end of stream or zero
 * bytes skipped, so callers must check getException to tell a failure from a real end.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
    private static final Queue<PooledInputStream> POOL = Queues.createQueue(0);
    @Nullable
    private IOException exception;
    private InputStream stream;

    PooledInputStream() {
    }

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream other) {
        PooledInputStream pooled;
        // The pool is shared across threads, so both poll and offer run while holding its lock.
        synchronized (POOL) {
            pooled = POOL.poll();
        }
        if (pooled == null) {
            pooled = new PooledInputStream();
        }
        pooled.setStream(other);
        return pooled;
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    void setStream(@NonNull InputStream other) {
        stream = other;
    }

    public void recycle() {
        // After this the instance belongs to the pool; any further call reaches a null stream.
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() {
        int result;
        try {
            result = stream.read();
        } catch (IOException e) {
            // The error is kept until recycle; a later successful read does not clear it.
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) {
        int result;
        try {
            result = stream.read(buffer);
        } catch (IOException e) {
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int result;
        try {
            result = stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) {
        long result;
        try {
            result = stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            result = 0;
        }
        return result;
    }
}
