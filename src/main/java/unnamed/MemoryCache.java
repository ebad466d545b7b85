/*
 * Declares a cache of Glide Resource objects keyed by Key, with removal, insertion, trimming by
 * level, full clearing, and a listener type whose onResourceRemoved receives a removed resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {

    interface ResourceRemovedListener {
    
        void onResourceRemoved(@NonNull Resource<?> removed);
    }

    
    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);


    @Nullable
    Resource<?> remove(@NonNull Key key);

    
    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    
    void trimMemory(int level);

    
    void clear();
}
