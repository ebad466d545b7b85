/*
 * Contract for fetchers that produce a non-null T or throw IOException, plus a factory that builds
 * them from T data.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface DataFetcher2<T> {

    @NonNull
    T fetch() throws IOException;

    void release();

    interface Factory<T> {
        @NonNull
        DataFetcher2<T> createFetcher(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
}
