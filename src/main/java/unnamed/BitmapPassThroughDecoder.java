/*
 * Wraps a Bitmap that is already decoded as a Glide Resource without changing it. handles accepts
 * every source, and decode returns the same Bitmap in a private Resource. That Resource reports
 * its size through Queues.bitmapSize, and its recycle leaves the bitmap untouched.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapPassThroughDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull com.bumptech.glide.load.Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // The requested width, height and options are ignored, so the caller gets back exactly the
        // bitmap it passed in.
        return new BitmapResource(bitmap);
    }

    private static final class BitmapResource implements Resource<Bitmap> {
        private final Bitmap bitmap;

        BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getSize() {
            return Queues.bitmapSize(bitmap);
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        /**
         * Since the bitmap is neither recycled nor pooled here, it stays usable after Glide
         * releases this resource, and its lifetime remains with the code that supplied it.
         */
        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
