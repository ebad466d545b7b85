/*
 * Connects Uris to data fetchers for Glide loading. handles accepts a Uri only if its scheme is in
 * a fixed set. buildLoadData then keys the load by the Uri itself and asks the FetcherFactory for
 * a fetcher. Each nested factory acts both as the ModelFactory that builds a UriLoader around
 * itself and as the FetcherFactory that opens the Uri through its ContentResolver as a stream, a
 * ParcelFileDescriptor or an AssetFileDescriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} for {@link Uri}s whose scheme is in {@link #SCHEMES}.
 *
 * @param <Data> The type of data that can be obtained from this {@link android.net.Uri}.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Unmodifiable, so the accepted schemes cannot change after the class loads.
     */
    private static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    StringHelper.decode(""),
                                    StringHelper.decode(""),
                                    StringHelper.decode(""))));

    private final FetcherFactory<Data> factory;

    public UriLoader(FetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // A Uri without a scheme gives null, which HashSet.contains answers with false.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // Width, height and options are ignored: the ObjectKey over the Uri is the cache key, so
        // loads of one Uri at any size get equal keys.
        return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(uri));
    }

    /**
     * Lets one UriLoader class serve several data types; the loader only forwards the Uri to it.
     */
    public interface FetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class StreamFactory implements ModelFactory<Uri, InputStream>, FetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Passes itself as the fetcher factory, so the built loader yields StreamFetcher
            // instances.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamFetcher(resolver, uri);
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Uris.
     */
    public static class FileDescriptorFactory
            implements ModelFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            // Passes itself as the fetcher factory, so the built loader yields
            // FileDescriptorFetcher instances.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorFetcher(resolver, uri);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelFactory<Uri, AssetFileDescriptor>,
            FetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            // Passes itself as the fetcher factory, so the built loader yields
            // AssetFileDescriptorFetcher instances.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(resolver, uri);
        }
    }
}
