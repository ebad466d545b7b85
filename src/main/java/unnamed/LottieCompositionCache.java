/*
 * Process-wide in-memory cache of Lottie compositions keyed by string, holding at most 20 entries
 * and evicting the least recently used beyond that. A null key turns both lookup and store into
 * no-ops, so callers without a key simply skip caching.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache {

  private static final LottieCompositionCache sInstance = new LottieCompositionCache();
  private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  LottieCompositionCache() {
  }

  public static LottieCompositionCache getInstance() {
    return sInstance;
  }

  @Nullable
  public LottieComposition getComposition(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void putComposition(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    // androidx LruCache rejects a null composition with a NullPointerException.
    cache.put(cacheKey, composition);
  }
}
