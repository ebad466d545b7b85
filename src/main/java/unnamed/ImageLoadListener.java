/*
 * Callbacks for a Glide load: one for a ready resource and its data source, one for a failure.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    void onResourceReady(com.bumptech.glide.load.engine.PD82E5Eq<?> resource, com.bumptech.glide.load.k2d9M96 dataSource);

    void onLoadFailed(GlideException e);
}
