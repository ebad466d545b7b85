/*
 * Gzip-compresses everything written to it and passes the result to a wrapped ByteSink through a
 * buffering layer. The constructor queues the fixed gzip header. Each write updates a running
 * CRC32 over the uncompressed bytes before the deflater sink consumes them. Close finishes the
 * deflate stream and then appends the CRC and input-size trailer. The deflater, its sink and the
 * buffered sink share one underlying buffer chain, so the header, compressed body and trailer come
 * out in that order.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements ByteSink {
   private boolean closed;
   private final BufferedSink2 sink;
   private final Deflater deflater;
   private final DeflaterSink deflaterSink;
   private final CRC32 crc;

   public GzipSink(ByteSink delegate) {
      Preconditions2.checkParameterIsNotNull(delegate, StringHelper.decode(""));
      this.sink = new BufferedSink2(delegate);
      // Level -1 selects the default compression level, and nowrap true makes the Deflater emit
      // raw deflate data with no zlib header or checksum, since gzip supplies its own header and
      // trailer around the body.
      this.deflater = new Deflater(-1, true);
      this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
      this.crc = new CRC32();
      // gzip header: magic, deflate method, flags, modification time, extra flags, OS
      Buffer header = this.sink.buffer;
      header.writeShort(8075);
      header.writeByte(8);
      header.writeByte(0);
      header.writeInt(0);
      header.writeByte(0);
      header.writeByte(0);
   }

   /**
    * Reads the first byteCount bytes of the buffer segment by segment without consuming them, so
    * this must run before deflaterSink.write drains the same bytes. For example, with segments
    * holding 5 and 10 readable bytes and byteCount 8, it checksums 5 bytes, then 3 bytes from the
    * second segment.
    */
   private final void updateCrc(Buffer buffer, long byteCount) {
      BufferSegment segment = buffer.head;
      if(segment == null) {
         Preconditions2.throwNpe();
      }

      while(byteCount > 0L) {
         // Narrows to int only after taking the minimum with the segment's readable length, which
         // already fits in an int.
         int count = (int)Math.min(byteCount, segment.limit - segment.pos);
         this.crc.update(segment.data, segment.pos, count);
         byteCount -= (long)count;
         segment = segment.next;
         if(segment == null) {
            Preconditions2.throwNpe();
         }
      }

   }

   private final void writeFooter() {
      // gzip's trailer is little-endian
      this.sink.writeInt(Integer.reverseBytes((int)this.crc.getValue()));
      // getBytesRead counts uncompressed input, and the int cast keeps only its low 32 bits, so an
      // input of 2^32 + 10 bytes records 10. That matches gzip's size field, which stores the
      // length modulo 2^32.
      this.sink.writeInt(Integer.reverseBytes((int)this.deflater.getBytesRead()));
   }

   @Override
   public void close() {
      // A second close returns at once because closed is set even when a step below threw.
      try {
         if(this.closed) {
            return;
         }

         // Each cleanup step runs even if an earlier one failed, and only the first throwable is
         // rethrown after all three have been tried.
         Throwable thrown = null;

         try {
            this.deflaterSink.finish();
            this.writeFooter();
         } catch (Throwable e) {
            thrown = e;
         }

         try {
            // Frees the Deflater's native resources; it must come after finish and writeFooter,
            // which still read from the deflater.
            this.deflater.end();
         } catch (Throwable e) {
            if(thrown == null) {
               thrown = e;
            }
         }

         try {
            this.sink.close();
         } catch (Throwable e) {
            if(thrown == null) {
               thrown = e;
            }
         }

         this.closed = true;
         if(thrown != null) {
            throw thrown;
         }
      } catch (Throwable e) {
         // Rethrows the saved throwable unchanged, even a checked one, because close declares no
         // exceptions.
         throw sneakyThrow(e);
      }
   }

   @Override
   public void flush() {
      // Flushes through the deflater sink, so buffered compressed data is pushed toward the
      // delegate, not just the raw buffer.
      this.deflaterSink.flush();
   }

   @Override
   public Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public void write(Buffer source, long byteCount) {
      Preconditions2.checkParameterIsNotNull(source, StringHelper.decode(""));
      // A negative count throws IllegalArgumentException with the count appended to the message,
      // while zero returns without touching the CRC or the deflater.
      if(byteCount >= 0L) {
         if(byteCount != 0L) {
            this.updateCrc(source, byteCount);
            this.deflaterSink.write(source, byteCount);
         }

      } else {
         String message = StringHelper.decode("") + byteCount;
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
