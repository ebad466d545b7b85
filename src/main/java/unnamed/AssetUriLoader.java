/*
 * Glide model loader that accepts Uris whose scheme and first path segment match decoded
 * constants. It cuts a fixed-length prefix off the Uri string and hands the remaining asset path
 * to a pluggable fetcher factory. Each nested factory builds this loader with itself as the
 * fetcher factory: one opens the asset as a ParcelFileDescriptor and the other as an InputStream.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

/**
 * Loads asset Uris using a {@link AssetUriLoader.AssetFetcherFactory}.
 *
 * @param <Data> The type of data that will be obtained for an asset Uri.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  
  private static final String ASSET_SCHEME_SEGMENT = StringDecoder.decode("");
  private static final String ASSET_PREFIX = StringDecoder.decode("");
  /**
   * Only the length of this decoded string is kept; buildLoadData drops that many leading
   * characters of the Uri string to get the asset path.
   */
  private static final int ASSET_PREFIX_LENGTH = StringDecoder.decode("").length();

  private final AssetManager assetManager;
  private final AssetFetcherFactory<Data> fetcherFactory;

  public interface AssetFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
  }

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.fetcherFactory = factory;
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    return StringDecoder.decode("").equals(model.getScheme())
        && !model.getPathSegments().isEmpty()
        && ASSET_SCHEME_SEGMENT.equals(model.getPathSegments().get(0));
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    // A UriFetcher built from the whole Uri fills LoadData's key slot, while the fetcher receives
    // only the text after the prefix. This relies on handles having accepted the Uri, since
    // substring throws if the string is shorter than the prefix length.
    return new ModelLoader.LoadData<>(
        new UriFetcher(model), fetcherFactory.buildFetcher(assetManager, model.toString().substring(ASSET_PREFIX_LENGTH)));
  }

  public static class AssetFileDescriptorFactory
      implements ModelFactory<Uri, ParcelFileDescriptor>,
          AssetFetcherFactory<ParcelFileDescriptor> {
    private final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
      return new AssetFileDescriptorLoader(assetManager, path);
    }
  }

  public static class AssetStreamFactory implements ModelFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
    private final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new AssetStreamLoader(assetManager, path);
    }
  }
}
