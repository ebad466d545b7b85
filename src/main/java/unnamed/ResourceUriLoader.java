package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for translating {@link Integer} resource ids into
 * {@link Uri Uris} suitable for loading via a wrapped loader.
 *
 * @param <Data> The type of data to be loaded from the {@link Uri} returned by
 * the wrapped loader.
 */
public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    private static final String TAG = StringHelper.decode("");
    private final ModelLoader<Uri, Data> uriLoader;
    private final Resources resources;

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(@NonNull Integer model) {
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Integer resourceId, int width, int height,
                                        @NonNull com.bumptech.glide.load.Options options) {
        Uri uri = getUriForResource(resourceId);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Nullable
    private Uri getUriForResource(Integer resourceId) {
        Uri uri = null;
        try {
            uri =
                Uri.parse(
                    StringHelper.decode(
                            "")
                        + resources.getResourcePackageName(resourceId)
                        + '/'
                        + resources.getResourceTypeName(resourceId)
                        + '/'
                        + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, StringHelper.decode("") + resourceId, e);
            }
        }
        return uri;
    }

    /**
     * Loads {@link Uri Uris} for {@link Integer} id res.
     */
    public static class UriFactory implements ModelFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, Uri> build(ModelLoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(resources, UnitModelLoader.getInstance());
        }
    }

    /**
     * A {@link ModelFactory} for building {@link
     * ParcelFileDescriptor ParcelFileDescriptors}
     * from {@link Integer} ids for resources.
     */
    public static class ParcelFileDescriptorFactory implements ModelFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads {@link InputStream}s from {@link Integer} resource ids.
     */
    public static class StreamFactory implements ModelFactory<Integer, InputStream> {
        private final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * A {@link ModelFactory} for building {@link
     * AssetFileDescriptor AssetFileDescriptors}
     * from {@link Integer} ids for resources.
     */
    public static final class FileDescriptorFactory implements ModelFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(resources,
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
