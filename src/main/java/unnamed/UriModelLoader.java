/*
 * Adapts Uri models for a model-loader registry. It accepts only Uris whose scheme is in a fixed
 * set of two strings, wraps each accepted Uri's string form in a UrlCacheKey, and hands the
 * loading to a loader built for UrlCacheKey models. The width, height and options pass through
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads {@link Uri} models with a supported scheme by delegating to a loader for {@link UrlCacheKey} models.
 */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {
    /**
     * Matching uses String.equals on a HashSet, so the scheme must match exactly, including case.
     */
    private static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(StringHelper.decode(""), StringHelper.decode(""))));
    private final ModelLoader<UrlCacheKey, InputStream> delegate;

    public static class Factory implements ModelFactory<Uri, InputStream> {

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // The registry supplies the UrlCacheKey-to-InputStream loader that becomes the
            // delegate for every Uri this loader accepts.
            return new UriModelLoader(multiFactory.build(UrlCacheKey.class, InputStream.class));
        }
    }

    public UriModelLoader(ModelLoader<UrlCacheKey, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return delegate.buildLoadData(new UrlCacheKey(uri.toString()), width, height, options);
    }

}
