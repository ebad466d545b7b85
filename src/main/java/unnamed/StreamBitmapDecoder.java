/*
 * Glide decoder that turns an InputStream into a Bitmap by handing it to a Downsampler. The stream
 * is wrapped in a buffered stream that draws buffers from the given store, and then in a pooled
 * stream that records read errors. The callbacks let the Downsampler fix the mark limit at start
 * and rethrow any recorded error once decoding ends.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final Downsampler pool;
    private final TypedStore helper;

    public StreamBitmapDecoder(Downsampler downsampler, TypedStore arrayPool) {
        this.pool = downsampler;
        this.helper = arrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
        // Answers from the Downsampler alone and does not consult the options.
        return pool.handles(inputStream);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        RecyclableBufferedInputStream tracker;
        boolean ownsStream;
        // An already buffered stream is reused and left for its creator to release; only a wrapper
        // made here has its buffer released.
        if (inputStream instanceof RecyclableBufferedInputStream) {
            tracker = (RecyclableBufferedInputStream) inputStream;
            ownsStream = false;
        } else {
            tracker = new RecyclableBufferedInputStream(inputStream, helper);
            ownsStream = true;
        }
        // Taken from a pool and recycled in the finally block, even when decode throws.
        PooledInputStream exceptionStream = PooledInputStream.obtain(tracker);
        ImageReader imageReader = new ImageReader(exceptionStream);
        DecodeCallbacks callbacks = new DecodeCallbacks(tracker, exceptionStream);
        try {
            return pool.decode(imageReader, width, height, options, callbacks);
        } finally {
            exceptionStream.recycle();
            if (ownsStream) {
                tracker.releaseBuffer();
            }
        }
    }

    static class DecodeCallbacks implements Downsampler.Callbacks {
        private final RecyclableBufferedInputStream stream;
        private final PooledInputStream exceptionTracker;

        DecodeCallbacks(RecyclableBufferedInputStream recyclableBufferedInputStream, PooledInputStream pooledInputStream) {
            this.stream = recyclableBufferedInputStream;
            this.exceptionTracker = pooledInputStream;
        }

        @Override
        public void onStart() {
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
            IOException exception = this.exceptionTracker.getException();
            if (exception != null) {
                if (bitmap != null) {
                    // The decoded bitmap goes back to the pool before the recorded error is
                    // thrown, so its memory is reused rather than dropped.
                    bitmapPool.put(bitmap);
                }
                throw sneakyThrow(exception);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
