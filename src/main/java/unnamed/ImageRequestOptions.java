/*
 * Static factories for Glide request options. Each one creates a new ImageRequestOptions, applies
 * a single setting (signature key, disk cache strategy, bitmap transformation or decode class) and
 * returns the result of that call. @CheckResult flags callers that ignore the returned options,
 * since the returned object is the one that carries the setting.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
  @CheckResult
  @NonNull
  public static ImageRequestOptions optionsOf(@NonNull com.bumptech.glide.load.Key setting) {
    return new ImageRequestOptions().signature(setting);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new ImageRequestOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions bitmapTransformOf(@NonNull Transformation<Bitmap> transformation) {
    return new ImageRequestOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> decodeType) {
    return new ImageRequestOptions().decode(decodeType);
  }
}
