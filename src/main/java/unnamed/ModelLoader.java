/*
 * Defines a Glide-style loader contract. handles tells whether a model is supported. buildLoadData
 * turns a model, a target size and options into a LoadData, which bundles the cache key, any
 * alternate keys and the fetcher that retrieves the data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    /**
     * May return null when this loader cannot produce data for the given model.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);

    public static class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final Key sourceKey;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Single-key form: the alternate keys default to an immutable empty list.
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        /**
         * Every argument is null-checked, so a LoadData never holds a null key, list or fetcher.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys, @NonNull DataFetcher<Data> fetcher) {
            this.sourceKey = NullChecks.requireNonNull(sourceKey);
            this.alternateKeys = NullChecks.requireNonNull(alternateKeys);
            this.fetcher = NullChecks.requireNonNull(fetcher);
        }
    }
}
