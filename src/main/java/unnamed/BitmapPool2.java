package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Represents a pool of {@link Bitmap Bitmaps} that can be re-used.
 */
interface BitmapPool2 {
    @Nullable Bitmap get(int width, int height, Bitmap.Config config);

    @Nullable
  Bitmap removeLast();

    String getBitmapKey(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    String getKey(int width, int height, Bitmap.Config config);
}
