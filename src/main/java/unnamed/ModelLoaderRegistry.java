/*
 * Keeps an ordered list of factory entries, each matched by model class and data class, and builds
 * loaders from them on request. append adds an entry at the end. getLoaders and build walk the
 * list in order and call each matching factory with this registry, so a factory can ask for other
 * loaders in turn. entriesInUse marks entries whose factory is running, so a nested request skips
 * them instead of recursing. The building methods are synchronized, and a failure clears
 * entriesInUse before the exception is rethrown.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contains all registered model loader factories.
 */
public class ModelLoaderRegistry {
    /**
     * This factory is shared by every registry made with the one-argument constructor.
     */
    private static final LoadPathFactory defaultLoadPathFactory = new LoadPathFactory();
    /**
     * One shared instance. It is returned when matching entries existed but all of them were busy
     * building.
     */
    private static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();
    private final LoadPathFactory loadPathFactory;
    private final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Holds the entries whose factory is currently running inside getLoaders or build.
     */
    private final Set<LoaderEntry<?, ?>> entriesInUse = new HashSet<>();
    private final Pools.Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this(listPool, defaultLoadPathFactory);
    }

    @VisibleForTesting
    ModelLoaderRegistry(
            @NonNull Pools.Pool<List<Throwable>> listPool,
            @NonNull LoadPathFactory loadPathFactory) {
        this.listPool = listPool;
        this.loadPathFactory = loadPathFactory;
    }

    @NonNull
    private static <Model, Data> ModelLoader<Model, Data> getEmptyLoader() {
        // The single instance is reused for every Model/Data pair through an unchecked cast. It
        // never produces a value of either type.
        return (ModelLoader<Model, Data>) emptyLoader;
    }

    private <Model, Data> void addEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
        // With append true the entry goes at the end; with false it goes at index 0 and is tried
        // before all earlier entries. Only append calls this here, so lookup order equals
        // registration order.
        entries.add(append ? entries.size() : 0, entry);
    }

    @NonNull
    private <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull LoaderEntry<?, ?> entry) {
        // The factory receives this registry so it can compose other loaders. A null result fails
        // checkNotNull.
        return NullChecks.checkNotNull((ModelLoader<Model, Data>) entry.factory.build(this));
    }

    synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelFactory<? extends Model, ? extends Data> factory) {
        addEntry(modelClass, dataClass, factory, /* append= */ true);
    }

    @NonNull
    synchronized <Model> List<ModelLoader<Model, ?>> getLoaders(@NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                // An entry already marked is being built further up the call stack, so it is
                // skipped to avoid endless recursion.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    // The entry is marked before its factory runs and unmarked afterwards, so only
                    // nested calls made during the build see it as busy.
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Object>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // A throw can leave several entries marked. Clearing all of them stops later calls
            // from skipping those entries for good.
            entriesInUse.clear();
            throw t;
        }
    }

    @NonNull
    synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            // The contains check keeps each data class once, in first-seen order. For example, two
            // String-data entries yield a single String.class.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : entries) {
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handlesClasses(modelClass, dataClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }
            // With several matches, loadPathFactory wraps them into one LoadPath that shares the
            // throwable list pool.
            if (loaders.size() > 1) {
                return loadPathFactory.create(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                return ModelLoaderRegistry.getEmptyLoader();
            } else {
                // Thrown only when no entry was skipped and none matched.
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            entriesInUse.clear();
            throw t;
        }
    }

    /**
     * This is a separate class so tests can pass another one through the VisibleForTesting
     * constructor.
     */
    static class LoadPathFactory {
        @NonNull
        public <Model, Data> LoadPath<Model, Data> create(
                @NonNull List<ModelLoader<Model, Data>> modelLoaders,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            return new LoadPath<>(modelLoaders, throwableListPool);
        }
    }

    private static class EmptyModelLoader implements ModelLoader<Object, Object> {
        EmptyModelLoader() {}

        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }

        @Nullable
        @Override
        public ModelLoader.LoadData<Object> buildLoadData(
                @NonNull Object model, int width, int height, @NonNull Options options) {
            return null;
        }
    }

    private static class LoaderEntry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * Both registered classes must be supertypes of the requested ones. For example, an
         * (Object, InputStream) entry matches (String, InputStream) but not (String, Object).
         */
        public boolean handlesClasses(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
