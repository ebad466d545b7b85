/*
 * Caches load paths by the triple of data, resource and transcode classes, with every map access
 * done under a lock on the map. A null path is stored as a shared sentinel, so a hit on the
 * sentinel means "known to have no path" (see isEmptyLoadPath) while a null from get means "never
 * stored". Lookups borrow one reusable key from an atomic slot to avoid allocating on each get,
 * while put always stores a fresh key.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
   // Stored for class combinations that have no load path
   private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder<>(), null)), null);
   private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
   /**
    * getAndSet(null) hands the key to one thread at a time; a concurrent get finds the slot empty
    * and allocates its own key.
    */
   private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference();

   private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
      MultiClassKey key = this.reusableKey.getAndSet(null);
      if (key == null) {
         key = new MultiClassKey();
      }

      key.set(dataClass, resourceClass, transcodeClass);
      return key;
   }

   @Nullable
   public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
      MultiClassKey key = this.obtainKey(dataClass, resourceClass, transcodeClass);
      LoadPath result;
      synchronized(this.cache) {
         result = (LoadPath)this.cache.get(key);
      }

      // The key goes back to the slot only after the map read is done, so no other thread can
      // rewrite it mid-lookup; it is safe to reuse because it was never stored in the map.
      this.reusableKey.set(key);
      return result;
   }

   public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
      synchronized(this.cache) {
         // A new key is needed here because the map keeps it, and a pooled key would later be
         // overwritten by obtainKey.
         this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY_LOAD_PATH : path);
      }
   }

   public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
      return EMPTY_LOAD_PATH.equals(path);
   }
}
