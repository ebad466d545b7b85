/*
 * Copies an input stream into a file through a buffer borrowed from a pool, and reports true only
 * when the whole stream was written and the file closed without an IOException.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamToFileEncoder implements Encoder<InputStream> {
    private static final String TAG = StringHelper.decode("");
    private final TypedStore arrayPool;

    public InputStreamToFileEncoder(TypedStore arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // The buffer goes back to the pool in the finally block on every path, including failures.
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean listener = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int length;
            // Each read fills up to the buffer's length, so a 150000-byte stream needs at least
            // three writes, such as 65536, 65536 and 18928 bytes. The input stream itself is left
            // open.
            while ((length = data.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.close();
            listener = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, StringHelper.decode(""), e);
            }
        } finally {
            // After a successful close, this second close has no effect on a FileOutputStream. It
            // matters when writing failed partway.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            arrayPool.put(buffer);
        }
        return listener;
    }
}
