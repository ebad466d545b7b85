/*
 * Builds a ModelLoader from T to Y using a ModelLoaderRegistry.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ModelFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry moduleLoaderRegistry);
}
