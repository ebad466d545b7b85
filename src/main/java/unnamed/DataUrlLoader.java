/*
 * Loads data that is carried inside the URL string itself. The loader claims any model whose text
 * starts with a fixed prefix and passes that text to a fetcher. The fetcher calls a pluggable
 * decoder in loadData and closes the result in cleanup. The factory supplies a decoder that splits
 * the string at its first comma, checks the header, and Base64-decodes the rest into an in-memory
 * stream.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DataUrlLoader<Model, Data> implements ModelLoader<Model, Data> {
  private static final String prefix = StringHelper.decode("");
  private static final String prefixMarker = StringHelper.decode("");
  private final DataDecoder<Data> decoder;

  @Override
  public boolean handles(@NonNull Model model) {
    return model.toString().startsWith(prefix);
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull com.bumptech.glide.load.jzReQ options) {
    // Width, height and options are ignored; the result depends only on the model text.
    return new LoadData<>(new UriFetcher(model), new DataUrlFetcher<>(model.toString(), decoder));
  }

  public DataUrlLoader(DataDecoder<Data> decoder) {
    this.decoder = decoder;
  }

  public static final class Factory<Model> implements ModelFactory<Model, InputStream> {
    private final DataDecoder<InputStream> streamDecoder = new DataDecoder<InputStream>() {
      @Override
      public InputStream decode(String dataUrl) {
        if (!dataUrl.startsWith(StringHelper.decode(""))) {
          throw new IllegalArgumentException(StringHelper.decode(""));
        } else {
          // 44 is the character code of a comma; only the first comma counts, so any later comma
          // falls into the payload.
          int commaPos = dataUrl.indexOf(44);
          if (commaPos == -1) {
            throw new IllegalArgumentException(StringHelper.decode(""));
          } else {
            // With a comma at index 10, the header is characters 0 to 9 and the payload starts at
            // index 11.
            String header = dataUrl.substring(0, commaPos);
            if (header.endsWith(StringHelper.decode(""))) {
              // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
              // loadData reports as a failed load.
              byte[] bytes = Base64.decode(dataUrl.substring(commaPos + 1), 0);
              return new ByteArrayInputStream(bytes);
            } else {
              throw new IllegalArgumentException(StringHelper.decode(""));
            }
          }
        }
      }

      @Override
      public void close(InputStream data) throws IOException {
        data.close();
      }

      @Override
      public Class<InputStream> getDataClass() {
        return InputStream.class;
      }
    };

    @Override
    @NonNull
    public ModelLoader<Model, InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
      return new DataUrlLoader<>(streamDecoder);
    }
  }

  public interface DataDecoder<Data> {
    void close(Data data) throws IOException;

    Data decode(String url);

    Class<Data> getDataClass();
  }

  private static final class DataUrlFetcher<Data> implements DataFetcher<Data> {
    private final String url;
    private final DataUrlLoader.DataDecoder<Data> decoder;
    private Data data;

    /**
     * There is nothing to stop, because decoding runs to completion inside loadData.
     */
    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
      return decoder.getDataClass();
    }

    @Override
    @NonNull
    public com.bumptech.glide.load.k2d9M96 getDataSource() {
      return com.bumptech.glide.load.k2d9M96.hR7nU4Q;
    }

    @Override
    public void loadData(@NonNull com.bumptech.glide.WnZ63 priority,
        @NonNull DataFetcher.DataCallback<? super Data> callback) {
      try {
        // Only IllegalArgumentException is turned into onLoadFailed; any other exception from the
        // decoder leaves this method.
        this.data = this.decoder.decode(this.url);
        callback.onDataReady(this.data);
      } catch (IllegalArgumentException e) {
        callback.onLoadFailed(e);
      }

    }

    @Override
    public void cleanup() {
      try {
        this.decoder.close(this.data);
      } catch (IOException e) {
      }

    }

    DataUrlFetcher(String url, DataUrlLoader.DataDecoder<Data> decoder) {
      this.url = url;
      this.decoder = decoder;
    }
  }
}
