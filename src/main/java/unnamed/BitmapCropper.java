package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Bitmap cropping; hands on to Glide's TransformationUtils. */
public final class BitmapCropper {
    private BitmapCropper() {
    }

    /** Scales the bitmap to fill width x height and crops the middle (center crop). */
    public static Bitmap crop(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, bitmap, width, height);
    }
}
