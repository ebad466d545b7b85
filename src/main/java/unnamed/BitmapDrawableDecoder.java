/*
 * Adapts a Glide decoder that yields Bitmaps into one that yields BitmapDrawables. handles defers
 * wholly to the wrapped decoder. decode runs that decoder with the same source, size and options,
 * then hands the bitmap resource and the stored Resources to TranscodeUtils.obtain for wrapping.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Both dependencies are checked here, so a missing one fails at construction rather than
        // on the first decode.
        this.resources = NullChecks.requireNonNull(resources);
        this.bitmapDecoder = NullChecks.requireNonNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                           @NonNull Options options) throws IOException {
        // The target width and height pass through untouched, so all downsampling happens in the
        // wrapped bitmap decoder.
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height, options);
        return TranscodeUtils.obtain(this.resources, bitmapResource);
    }
}
