/*
 * Glide decoder that turns a Uri into a Bitmap in two steps. The given DrawableLoader first
 * decodes the Uri to a Drawable, and DrawableToBitmapConverter then turns that Drawable into a
 * Bitmap, drawing on the shared BitmapPool. It handles only Uris whose scheme equals one decoded
 * constant string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class UriBitmapLoader implements ResourceDecoder<Uri, Bitmap> {
    private final DrawableLoader drawableLoader;
    private final BitmapPool bitmapPool;

    public UriBitmapLoader(DrawableLoader drawableLoader, BitmapPool bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri uri, @NonNull Options options) {
        return  StringHelper.decode("").equals(uri.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        Resource<Drawable> drawableResource = drawableLoader.decode(uri, width, height, options);
        // When the drawable step yields nothing, null is passed straight back and no conversion is
        // tried.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        // The requested width and height go unchanged to the converter.
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
