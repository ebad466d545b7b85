/*
 * A Glide bitmap transformation that passes each bitmap, with the requested width and height, to
 * BitmapCropper.crop and returns the result.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CropTransform extends BitmapTransformation {
    private static final String ID = StringHelper.decode("");
    private static final byte[] idBytes = StringHelper.decode("").getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    /**
     * Every CropTransform equals every other and hashes from the fixed ID, which matches the fixed
     * idBytes fed to the disk cache key, so Glide treats all instances as one transformation when
     * caching.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CropTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        return BitmapCropper.crop(bitmapPool, bitmap, i, i2);
    }
}
