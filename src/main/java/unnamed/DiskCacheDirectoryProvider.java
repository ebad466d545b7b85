/*
 * Provides the disk cache directory; the result must be non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface DiskCacheDirectoryProvider
{
    @NonNull
    File getCacheDir();
}
