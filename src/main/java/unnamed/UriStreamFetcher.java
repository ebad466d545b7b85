/*
 * A Glide data fetcher that opens an InputStream for a media content Uri, with factories for video
 * and image thumbnails. Each factory builds a MediaStreamOpener from Glide's shared objects, the
 * content resolver and a thumbnail query source. loadData opens the stream through that opener and
 * reports either the stream or the failure to Glide's callback. The opened stream is kept in a
 * field so that cleanup can close it later.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UriStreamFetcher implements DataFetcher<InputStream> {
    private static final String TAG = StringDecoder.decode("");
    private InputStream stream;
    private final Uri uri;
    private final MediaStreamOpener resolver;

    @VisibleForTesting
    UriStreamFetcher(Uri uri, MediaStreamOpener opener) {
        this.uri = uri;
        this.resolver = opener;
    }

    public static UriStreamFetcher forVideo(Context context, Uri uri) {
        return factory(context, uri, new VideoThumbnailResolver(context.getContentResolver()));
    }

    public static UriStreamFetcher forImage(Context context, Uri uri) {
        return factory(context, uri, new ImageThumbnailResolver(context.getContentResolver()));
    }

    /**
     * When the opener returns a stream, its length is looked up, and unless that length is -1 the
     * stream is wrapped in a ContentLengthStream. When the opener returns null, null is returned
     * unchanged.
     */
    private InputStream openStream() throws FileNotFoundException {
        int length;
        InputStream inputStream = this.resolver.open(this.uri);
        if (inputStream != null) {
            length = this.resolver.getLength(this.uri);
        } else {
            length = -1;
        }
        return length != -1 ? new ContentLengthStream(inputStream, length) : inputStream;
    }

    private static UriStreamFetcher factory(Context context, Uri uri, CursorSource cursorSource) {
        TypedStore pool = Glide.get(context).GFlH();
        MediaStreamOpener opener = new MediaStreamOpener(Glide.get(context).L0k().WnZ63(), cursorSource, pool, context.getContentResolver());
        return new UriStreamFetcher(uri, opener);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            // The stream is stored before the callback runs, so cleanup can close it afterwards.
            // Only FileNotFoundException is turned into onLoadFailed.
            this.stream = openStream();
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, StringDecoder.decode(""), e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Errors on close are ignored. If opening failed, stream is still null and nothing is
        // closed.
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.hR7nU4Q;
    }

    static class VideoThumbnailResolver implements CursorSource {
        private static final String selection = StringDecoder.decode("");
        private static final String[] projection = {StringDecoder.decode("")};
        private final ContentResolver resolver;

        VideoThumbnailResolver(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public Cursor query(Uri sourceUri) {
            // Queries the external video thumbnail table, binding the source Uri's last path
            // segment as the single selection argument.
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, selection, new String[]{sourceUri.getLastPathSegment()}, null);
        }
    }

    static class ImageThumbnailResolver implements CursorSource {
        private static final String selection = StringDecoder.decode("");
        private static final String[] projection = {StringDecoder.decode("")};
        private final ContentResolver resolver;

        ImageThumbnailResolver(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public Cursor query(Uri sourceUri) {
            // Does the same as the video resolver, but against the external image thumbnail table.
            return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, selection, new String[]{sourceUri.getLastPathSegment()}, null);
        }
    }
}
