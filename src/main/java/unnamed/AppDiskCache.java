/*
 * Disk cache rooted in the app's cache directory, handing DiskCacheBase a directory provider and a
 * byte limit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AppDiskCache extends DiskCacheBase {

    public AppDiskCache(Context context) {
        // The default limit is 250 × 1024 × 1024 = 262,144,000 bytes (250 MiB).
        this(context, StringHelper.decode(""), 250 * 1024L * 1024L);
    }

    public AppDiskCache(Context context, String name, long maxSize) {
        super(new CacheDirectoryProvider() {
            @Override
            public File getDirectory() {
                // The provider reads getCacheDir on every call. It returns null when there is
                // none, and the cache root itself when name is null.
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) return null;

                if (name != null) return new File(cacheDir, name);
                else return cacheDir;
            }
        }, maxSize);
    }
}
