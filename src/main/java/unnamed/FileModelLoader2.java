/*
 * Loads a File into whatever data type a pluggable FileOpener produces, within Glide's
 * model-loader pipeline. A FileLoaderFactory holds one opener and hands it to every loader it
 * builds. buildLoadData pairs a UriFetcher made from the file with a fresh FileFetcher. The
 * FileFetcher opens the file in loadData and keeps the opened value in a field, so cleanup can
 * close it later; cleanup therefore only does work after a successful loadData. Two ready-made
 * factories supply an InputStream opener and a read-only ParcelFileDescriptor opener.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader2<Data> implements ModelLoader<File, Data> {
  
  private static final String logTag = StringHelper.decode("");
  
  private final FileOpener<Data> fileOpener;
  
  public FileModelLoader2(FileOpener<Data> opener) {
    fileOpener = opener;
  }
  
  @Override
  public boolean handles(@NonNull File model) {
    // Every File is accepted, even one that does not exist; a missing file only shows up later,
    // when loadData reports it through onLoadFailed.
    return true;
  }
  
  @Override
  public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
      @NonNull com.bumptech.glide.load.jzReQ options) {
    // width, height and options play no part here, and each request gets its own FileFetcher, so
    // the opened data held by one fetcher is never shared with another.
    return new LoadData<>(new UriFetcher(model), new FileFetcher<>(model, fileOpener));
  }
  
  /**
   * Keeps one opener and reuses it for every loader built, so all loaders from the same factory
   * produce the same data type.
   */
  public static class FileLoaderFactory<Data> implements ModelFactory<File, Data> {
    private final FileOpener<Data> opener;
    
    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }
    
    @Override
    @NonNull
    public final ModelLoader<File, Data> build(@NonNull ModelLoaderRegistry unused) {
      // The registry argument is not consulted; each call returns a new loader around the same
      // opener.
      return new FileModelLoader2<>(opener);
    }
  }

  /**
   * Streams the file's bytes through a FileInputStream, and close shuts that stream.
   */
  public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
    public FileInputStreamFactory() {
      super(
          new FileOpener<InputStream>() {
            @Override
            public InputStream open(File file) throws FileNotFoundException {
              return new FileInputStream(file);
            }

            @Override
            public void close(InputStream inputStream) throws IOException {
              inputStream.close();
            }

            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }
          });
    }
  }

  /**
   * Opens the file as a read-only descriptor; closing the descriptor releases it.
   */
  public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {

    public ParcelFileDescriptorFactory() {
      super(
          new FileOpener<ParcelFileDescriptor>() {
            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
              parcelFileDescriptor.close();
            }

            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              return ParcelFileDescriptor.class;
            }
          });
    }
  }

  /**
   * One instance per load; it holds the opened data between loadData and cleanup.
   */
  private static final class FileFetcher<Data> implements DataFetcher<Data> {
    private final File file;
    private final FileOpener<Data> opener;
    private Data data;

    FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(@NonNull com.bumptech.glide.WnZ63 priority, @NonNull DataCallback<? super Data> callback) {
      try {
        // If open throws FileNotFoundException, data stays null, the failure goes to the callback,
        // and a later cleanup has nothing to close.
        data = opener.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        if (Log.isLoggable(StringHelper.decode(""), Log.DEBUG)) {
          Log.d(StringHelper.decode(""), StringHelper.decode(""), e);
        }
        callback.onLoadFailed(e);

      }
    }

    @Override
    public void cleanup() {
      // The null check covers loads that failed or never started. An IOException from close is
      // swallowed, so cleanup never throws.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
        }
      }
    }

    /**
     * Nothing to interrupt, because open runs synchronously inside loadData.
     */
    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
      // Delegates to the opener so the reported class always matches what open returns.
      return opener.getDataClass();
    }

    @Override
    @NonNull
    public com.bumptech.glide.load.k2d9M96 getDataSource() {
      return com.bumptech.glide.load.k2d9M96.hR7nU4Q;
    }
  }

  /**
   * open and close must be used as a pair on the same value; getDataClass names the type that open
   * yields.
   */
  public interface FileOpener<Data> {

    Data open(File file) throws FileNotFoundException;

    void close(Data data) throws IOException;

    Class<Data> getDataClass();
  }
}
