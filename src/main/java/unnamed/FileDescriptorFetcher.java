/*
 * Fetcher that opens a content URI as a ParcelFileDescriptor through the ContentResolver, closes
 * it when released, and reports ParcelFileDescriptor as its data class.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorFetcher extends ContentUriFetcher<ParcelFileDescriptor> {
    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected void closeData(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // A null descriptor from the resolver is turned into a FileNotFoundException whose message
        // ends with the URI, so callers see a single failure type.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, StringHelper.decode(""));
        if (descriptor != null) {
            return descriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException(StringHelper.decode("") + uri);
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
