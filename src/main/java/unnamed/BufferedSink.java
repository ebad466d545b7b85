/*
 * Declares a byte sink backed by an okio Buffer that is also a NIO WritableByteChannel. Every
 * write method returns a BufferedSink, so calls can be chained, and emit, emitCompleteSegments and
 * flush are part of the same contract.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.Source;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    Buffer getBuffer();

    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    long writeAll(Source source);

    BufferedSink write(byte[] source);

    BufferedSink writeByte(int i);

    BufferedSink writeByteString(okio.ByteString byteString);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexadecimalLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeRange(byte[] source, int offset, int byteCount);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex);
}
