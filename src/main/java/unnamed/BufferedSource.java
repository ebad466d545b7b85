/*
 * Declares the read side of a buffered byte source that is also a ReadableByteChannel. It covers
 * fixed-width and hexadecimal number reads, bulk reads into arrays, Buffers and ByteStrings, UTF-8
 * and charset text decoding, byte searches and range checks, an InputStream view and a peek
 * source. Methods declaring EOFException can report input that ends before the requested bytes
 * arrive.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
   Buffer getBuffer();

   Buffer peekBuffer();

   boolean exhausted();

   void require(long byteCount) throws EOFException;

   boolean request(long byteCount);

   byte readByte() throws EOFException;

   short readShort() throws EOFException;

   int readInt() throws EOFException;

   long readLong() throws EOFException;

   long readLongValue() throws EOFException;

   long readHexadecimalUnsignedLong() throws EOFException;

   ByteString readByteString(long byteCount) throws EOFException;

   int select(SortedKeyTrie options);

   void readFully(byte[] sink) throws EOFException;

   void readFullyTo(Buffer sink, long byteCount) throws EOFException;

   byte[] readByteArray();

   byte[] readByteArrayOf(long byteCount) throws EOFException;

   String readUtf8(long byteCount);

   String readUtf8Line();

   String readString(Charset charset);

   long indexOf(ByteString bytes);

   long indexOfBytes(ByteString bytes);

   boolean rangeEquals(long offset, ByteString bytes);

   InputStream inputStream();

   void skip(long byteCount);

   BufferedSource peek();
}
