/*
 * Glide model loader that turns a File into a ByteBuffer. handles() accepts every file.
 * buildLoadData pairs a UriFetcher made from the file, passed as the first LoadData argument, with
 * a FileByteBufferFetcher that reads the file when loadData runs. Factory gives the registry a
 * fresh loader on each build call.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {
  private static final String TAG = StringCodec.decode("");

  @Override
  public boolean handles(@NonNull File file) {
    return true;
  }

  @Override
  public ModelLoader.LoadData<ByteBuffer> buildLoadData(
      @NonNull File file, int width, int height, @NonNull com.bumptech.glide.load.jzReQ options) {
    // Width, height and options are ignored, and each call creates new fetcher objects for the
    // same file.
    return new ModelLoader.LoadData<>(new UriFetcher(file), new FileByteBufferFetcher(file));
  }

  private static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
    private final File file;

    FileByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(
        @NonNull com.bumptech.glide.WnZ63 priority,
        @NonNull DataCallback<? super ByteBuffer> callback) {
      ByteBuffer result;
      // The file is read synchronously on the calling thread. On IOException the error is logged
      // only when debug logging is enabled, and then it goes to onLoadFailed. So exactly one
      // callback fires: onLoadFailed or onDataReady.
      try {
        result = ByteBuffers.fromFile(this.file);
      } catch (IOException e) {
        if (Log.isLoggable(StringCodec.decode(""), Log.DEBUG)) {
          Log.d(StringCodec.decode(""),
              StringCodec.decode(""), e);
        }
        callback.onLoadFailed(e);
        return;
      }

      callback.onDataReady(result);
    }

    /**
     * The fetcher holds nothing but the file reference, so cleanup and cancel have nothing to
     * release or interrupt.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public com.bumptech.glide.load.k2d9M96 getDataSource() {
      return com.bumptech.glide.load.k2d9M96.hR7nU4Q;
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

  /** Factory for loading {@link File}s as {@link ByteBuffer}s. */
  public static class Factory implements ModelFactory<File, ByteBuffer> {

    @NonNull
    @Override
    public ModelLoader<File, ByteBuffer> build(@NonNull ModelLoaderRegistry registry) {
      return new FileByteBufferLoader();
    }
  }
}
