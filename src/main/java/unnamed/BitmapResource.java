/*
 * Wraps a bitmap as a Glide resource tied to the pool that takes it back. The constructor rejects
 * null arguments, while of turns a null bitmap into a null resource.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public class BitmapResource implements Resource<Bitmap>, Initializable {
  private final Bitmap bitmap;
  private final BitmapPool pool;

  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
    this.bitmap = NullChecks.checkNotNull(bitmap, StringHelper.decode(""));
    this.pool = NullChecks.checkNotNull(pool, StringHelper.decode(""));
  }

  @Nullable
  public static BitmapResource of(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  @Override
  public int getSize() {
    return Queues.byteSize(bitmap);
  }

  @Override
  @NonNull
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @NonNull
  @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override
  public void initialize() {
    // Asks the framework to build the bitmap's drawing caches before its first draw.
    bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    // Hands the bitmap back to the pool for reuse instead of freeing it, so it must not be used
    // through get afterwards.
    pool.put(bitmap);
  }
}
