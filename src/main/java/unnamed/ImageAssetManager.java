/*
 * Supplies bitmaps for animation image assets by id, looking first at the asset's cached bitmap,
 * then at an optional delegate, then at data embedded in the filename, and finally at a file under
 * the asset folder. Every bitmap it produces is stored back on the asset entry through putBitmap,
 * so later fetches return it directly. The Android context comes from the callback when that
 * callback is a View; otherwise the manager works on an empty map of its own. replaceBitmap lets
 * callers swap or clear a cached bitmap and get the old one back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {

    private final Context context;

    /**
     * Shared with the caller when the callback is a View; entries are the assets that can be
     * looked up by id.
     */
    private final Map<String, LottieImageAsset> imageAssets;
    @Nullable
    private ImageAssetDelegate delegate;
    private final String imageFolder;
    /**
     * Static, so writes from every manager instance are serialized on one monitor.
     */
    private static final Object lock = new Object();

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        String imageFolder1 = imageFolder;
        // Ensures the folder ends with a slash so it can be joined directly with a filename, for
        // example "images" becomes "images/" while "images/" is kept as is.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder1.charAt(imageFolder.length() - 1) != '/') {
            imageFolder1 = imageFolder + '/';
        }
        this.imageFolder = imageFolder1;

        // Without a View there is no context to open assets from, so the manager keeps an empty
        // map and a null context and skips setting the delegate.
        if (!(callback instanceof View)) {
            Logger2.info(StringDecoder.decode(""));
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }
        this.imageAssets = imageAssets;

        context = (((View) callback).getContext());
        setDelegate(delegate);
    }

    private Bitmap putBitmap(String key, @Nullable Bitmap bitmap) {
        synchronized (lock) {
            // Sets the bitmap on the existing entry; the key must already be in the map.
            imageAssets.get(key).setBitmap(bitmap);
            return bitmap;
        }
    }


    /**
     * @return true if the given context is the one this manager was created with, false otherwise.
     */
    public boolean hasContext(Context context) {
        // Two null contexts count as a match, so a manager built without a View reports true for
        // null.
        return (context == null && this.context == null) || (this.context != null && this.context.equals(context));
    }

    @Nullable
    public Bitmap replaceBitmap(String id, @Nullable Bitmap bitmap) {
        // A null bitmap clears the entry and hands back whatever was cached, without taking the
        // lock.
        if (bitmap == null) {
            LottieImageAsset imageAsset = imageAssets.get(id);
            Bitmap ret = imageAsset.getBitmap();
            imageAsset.setBitmap(null);
            return ret;
        }
        Bitmap prevBitmap = imageAssets.get(id).getBitmap();
        putBitmap(id, bitmap);
        return prevBitmap;
    }

    public void setDelegate(@Nullable ImageAssetDelegate assetDelegate) {
        this.delegate = assetDelegate;
    }

    @Nullable
    public Bitmap fetchBitmap(String id) {
        LottieImageAsset imageAsset = imageAssets.get(id);
        if (imageAsset == null) {
            return null;
        }
        Bitmap bitmap = imageAsset.getBitmap();
        if (bitmap != null) {
            return bitmap;
        }
        // With a delegate set, its answer is final: a null from it returns null without trying
        // embedded data or the asset folder.
        if (delegate != null) {
            bitmap = delegate.fetchBitmap(imageAsset);
            if (bitmap != null) {
                putBitmap(id, bitmap);
            }
            return bitmap;
        }
        String filename = imageAsset.getFileName();
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // Marks decoded images as 160 dpi, so BitmapFactory scales them to the device's density.
        opts.inScaled = true;
        opts.inDensity = 160;
        // The embedded-data path is taken only when the filename starts with a set prefix and
        // contains a marker past its first character.
        if (filename.startsWith(StringDecoder.decode("")) && filename.indexOf(StringDecoder.decode("")) > 0) {
            // Embedded base64 data: decode the part after the comma into a bitmap.
            final byte[] data;
            try {
                data = Base64.decode(filename.substring(filename.indexOf(',') + 1), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                Logger2.error(StringDecoder.decode(""), e);
                return null;
            }
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            return putBitmap(id, bitmap);
        }

        final InputStream is;
        try {
            // The IllegalStateException is not an IOException, so it passes out of this method to
            // the caller instead of being logged.
            if (TextUtils.isEmpty(imageFolder)) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            is = context.getAssets().open(imageFolder + filename);
        } catch (IOException e) {
            Logger2.error(StringDecoder.decode(""), e);
            return null;
        }


        try {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } catch (IllegalArgumentException e) {
            Logger2.error(StringDecoder.decode(""), e);
            return null;
        }

        // The decoded stream is resized to the width and height declared on the asset before
        // caching; the embedded-data path skips this step.
        bitmap = BitmapUtils.resize(bitmap, imageAsset.getWidth(), imageAsset.getHeight());
        return putBitmap(id, bitmap);
    }
}
