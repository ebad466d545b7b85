/*
 * Bitmap pool that keeps nothing. put recycles the bitmap at once, and each get allocates a new
 * one. So getDirty behaves like get, and the memory callbacks have nothing to free.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NullBitmapPool implements BitmapPool {
  @Override public void put(Bitmap bitmap) {
    // The caller must not touch the bitmap after put, because recycle releases its pixels.
    bitmap.recycle();
  }

  @NonNull @Override public Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @NonNull @Override public Bitmap getDirty(int width, int height, Bitmap.Config config) {
    return get(width, height, config);
  }

  @Override public void clearMemory() { }

  @Override public void trimMemory(int level) { }
}
