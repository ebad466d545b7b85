package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void flush();

    void write(foaz91l4 buffer, long count);

    UcAnYC timeout();

    @Override
    void close();
}
