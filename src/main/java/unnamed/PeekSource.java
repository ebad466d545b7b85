/*
 * Reads ahead through a buffered source's internal buffer without consuming it, keeping its own
 * offset into that buffer. The constructor records the buffer's head segment and that segment's
 * start position. Each read checks that this record still matches, so if the underlying source is
 * consumed in between, later reads fail. Reads pull more data into the shared buffer through the
 * source's request call and copy from the current offset into the sink.
 */
package unnamed;

public final class PeekSource implements ByteSource {
   private final BufferedByteSource source;
   private final SegmentBuffer buffer;
   private BufferSegment head;
   private int headPos;
   private long position;
   private boolean closed;

   public PeekSource(BufferedByteSource source) {
      Preconditions2.checkParameterIsNotNull(source, StringHelper.decode(""));
      this.source = source;
      this.buffer = source.peekBuffer();
      this.head = this.buffer.head;
      BufferSegment currentHead = this.head;
      // -1 marks a buffer that was empty at construction; with no recorded head, the head check
      // passes until read adopts a segment.
      this.headPos = currentHead != null ? currentHead.pos : -1;
   }

   @Override
   public long read(SegmentBuffer sink, long byteCount) {
      Preconditions2.checkParameterIsNotNull(sink, StringHelper.decode(""));
      boolean validCount = byteCount >= 0L;
      boolean headUnchanged = false;
      if (!validCount) {
         String message = StringHelper.decode("") + byteCount;
         throw new IllegalArgumentException(message.toString());
      } else if (!this.closed) {
         // The upstream buffer must still start at the segment and position seen before.
         checkHead: {
            BufferSegment expectedHead = this.head;
            if (expectedHead != null) {
               if (expectedHead != this.buffer.head) {
                  break checkHead;
               }

               if (this.headPos != this.buffer.head.pos) {
                  break checkHead;
               }
            }

            headUnchanged = true;
         }

         if (headUnchanged) {
            if (byteCount == 0L) {
               return 0L;
            } else if (this.source.request(this.position + 1L)) {
               // If the buffer was empty at construction, the first segment that appears becomes
               // the recorded head for later checks.
               if (this.head == null) {
                  BufferSegment newHead = this.buffer.head;
                  if (newHead != null) {
                     this.head = newHead;
                     this.headPos = this.head.pos;
                  }
               }

               // Copies at most what the buffer holds past the offset. For example, size 10,
               // offset 4 and byteCount 100 copy 6 bytes and move the offset to 10; the shared
               // buffer keeps its data.
               long toCopy = Math.min(byteCount, this.buffer.size() - this.position);
               this.buffer.copyTo(sink, this.position, toCopy);
               this.position += toCopy;
               return toCopy;
            } else {
               return -1L;
            }
         } else {
            String message = StringHelper.decode("");
            throw new IllegalStateException(message.toString());
         }
      } else {
         String message = StringHelper.decode("");
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public IoTimeout timeout() {
      return this.source.timeout();
   }

   @Override
   public void close() {
      this.closed = true;
   }
}
