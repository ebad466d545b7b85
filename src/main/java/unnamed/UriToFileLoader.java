/*
 * A Glide model loader that resolves a content Uri to a local File. handles accepts the Uris that
 * UriChecks.isHostUri approves. buildLoadData pairs a UriFetcher key with a fetcher that queries
 * the ContentResolver for a single column holding a path. The Factory builds a new loader from its
 * stored Context on each build call. Loading finishes inside loadData, so cancel and cleanup have
 * nothing to undo.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriToFileLoader implements ModelLoader<Uri, File> {
    private final Context context;

    public UriToFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, so the key and the fetched file depend only on
        // the Uri.
        return new LoadData<>(new UriFetcher(model), new UriFileFetcher(context, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return UriChecks.isHostUri(model);
    }

    public static final class Factory implements ModelFactory<Uri, File> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, File> build(ModelLoaderRegistry registry) {
            return new UriToFileLoader(context);
        }
    }

    private static class UriFileFetcher implements DataFetcher<File> {
        /**
         * Only one column is requested from the content provider.
         */
        private static final String[] PROJECTION = {StringHelper.decode("")};
        private final Context context;
        private final Uri uri;

        UriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
            String path = null;
            // The query runs on the calling thread. A null cursor leaves path null, which ends as
            // a load failure.
            Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty result leaves path null.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(StringHelper.decode("")));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when
                    // getColumnIndexOrThrow throws for a missing column.
                    cursor.close();
                }
            }
            // A null or empty path reports a FileNotFoundException with the Uri appended. For a
            // non-empty path, whether the file exists is not checked.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException(StringHelper.decode("") + this.uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        @NonNull
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.hR7nU4Q;
        }

        /**
         * Nothing to stop, because loadData has already returned its result before cancel could be
         * called.
         */
        @Override
        public void cancel() {
        }
    }
}
