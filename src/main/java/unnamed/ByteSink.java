/*
 * Declares an okio-style sink whose flush and close throw no checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void flush();

    void write(okio.Buffer buffer, long count);

    okio.Timeout timeout();

    @Override
    void close();
}
