/*
 * Compresses everything written to it with a java.util.zip.Deflater, placing the output directly
 * into the segments of the wrapped BufferedSink's buffer. write feeds one source segment at a time
 * to the deflater and drains output after each. flush drains with a sync flush so data written so
 * far can be decoded downstream. close finishes the stream, ends the deflater and closes the sink,
 * so the deflater cannot be reused afterwards.
 */
package unnamed;

import java.util.zip.Deflater;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements ByteSink {
   private final Deflater deflater;
   private final BufferedSink sink;
   private boolean closed;

   @IgnoreJRERequirement
   private final void drain(boolean syncFlush) {
      Buffer buffer = this.sink.getBuffer();

      while (true) {
         Segment segment = buffer.writableSegment$okio(1);
         int deflated;
         if (syncFlush) {
            // 2 is Deflater.SYNC_FLUSH
            deflated = this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit, 2);
         } else {
            deflated = this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit);
         }

         if (deflated > 0) {
            segment.limit += deflated;
            buffer.setSize$okio(buffer.size() + (long)deflated);
            this.sink.emitCompleteSegments();
         } else if (this.deflater.needsInput()) {
            // A writable segment that received no bytes is unlinked and recycled so the buffer
            // does not keep an empty tail.
            if (segment.limit == segment.pos) {
               buffer.head = segment.pop();
               SegmentPool.INSTANCE.recycle(segment);
            }
            break;
         }
      }

   }

   /**
    * Marking the end of input lets the drain write the remaining compressed data and the stream
    * trailer.
    */
   public final void finish() {
      this.deflater.finish();
      this.drain(false);
   }

   @Override
   public void close() {
      try {
         if (!this.closed) {
            // All three steps run even if an earlier one fails. Only the first throwable is kept
            // and rethrown, after closed is set, so a second close does nothing.
            Throwable thrown = null;

            try {
               this.finish();
            } catch (Throwable finishError) {
               thrown = finishError;
            }

            try {
               this.deflater.end();
            } catch (Throwable endError) {
               if (thrown == null) {
                  thrown = endError;
               }
            }

            try {
               this.sink.close();
            } catch (Throwable closeError) {
               if (thrown == null) {
                  thrown = closeError;
               }
            }

            this.closed = true;
            if (thrown != null) {
               throw thrown;
            }
         }
      } catch (Throwable error) {
         // sneakyThrow lets checked exceptions escape close without declaring them.
         throw sneakyThrow(error);
      }
   }

   @Override
   public void flush() {
      // Draining with a sync flush first moves pending compressed bytes into the sink's buffer so
      // that sink.flush sends them.
      this.drain(true);
      this.sink.flush();
   }

   @Override
   public Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public String toString() {
      return StringHelper.decode("") + this.sink + ")";
   }

   public DeflaterSink(BufferedSink sink, Deflater deflater) {
      super();
      this.sink = sink;
      this.deflater = deflater;
   }

   @Override
   public void write(Buffer source, long byteCount) {
      BufferChecks.checkOffsetAndCount(source.size(), 0L, byteCount);

      while(byteCount > 0L) {
         Segment head = source.head;
         if(head == null) {
            Preconditions2.throwNpe();
         }

         // At most one source segment is handled per pass. For example, byteCount 10000 with a
         // head holding 8192 readable bytes deflates 8192 now and 1808 on the next pass.
         int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.deflater.setInput(head.data, head.pos, toDeflate);
         // Draining right after setInput lets the deflater consume this segment's bytes before the
         // segment may be recycled below.
         this.drain(false);
         source.setSize$okio(source.size() - (long)toDeflate);
         head.pos += toDeflate;
         // A fully consumed segment is unlinked and recycled; a partly consumed one stays as head
         // with pos advanced.
         if(head.pos == head.limit) {
            source.head = head.pop();
            SegmentPool.INSTANCE.recycle(head);
         }

         byteCount -= (long)toDeflate;
      }

   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
