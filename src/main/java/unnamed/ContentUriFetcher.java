package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/** A base class for fetching data from content uris. */
public abstract class ContentUriFetcher<T> implements DataFetcher<T> {
    private static final String TAG = StringHelper.decode("");
    private final Uri uri;
    private final ContentResolver resolver;
    private T data;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri) {
        resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = loadResource(uri, resolver);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, StringHelper.decode(""), e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Read data from the {@link ContentResolver} using the given {@link Uri}.
     *
     * @param uri The Uri to read data from.
     * @param contentResolver The ContentResolver to use to read data with.
     */
    protected abstract T loadResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    /**
     * Close the data.
     *
     * @param data The data to close.
     * @throws IOException Can throw an exception when closing the data.
     */
    protected abstract void closeData(T data) throws IOException;
}
