/*
 * Contract for a loader that delivers one value of type T, or an exception, through a
 * DataCallback, and that can be cancelled or cleaned up.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataFetcher<T> {
    void loadData(@NonNull com.bumptech.glide.Priority priority, @NonNull DataCallback<? super T> DataCallback2);

    void cleanup();

    @NonNull
    com.bumptech.glide.load.DataSource getDataSource();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    interface DataCallback<T> {
        void onDataReady(@Nullable T data);

        void onLoadFailed(@NonNull Exception e);
    }
}
