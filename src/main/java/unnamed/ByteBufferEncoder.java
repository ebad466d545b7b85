/*
 * Glide encoder that writes a ByteBuffer to a file through ByteBufferUtil.toFile and reports the
 * outcome as a boolean.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferEncoder implements com.bumptech.glide.load.hR7nU4Q<ByteBuffer> {
  private static final String tag = StringHelper.decode("");

  @Override
  public boolean k2d9M96(@NonNull ByteBuffer data, @NonNull File file, @NonNull com.bumptech.glide.load.jzReQ options) {
    boolean success = false;
    try {
      ByteBufferUtil.toFile(data, file);
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable(tag, Log.DEBUG)) {
        Log.d(tag, StringHelper.decode(""), e);
      }
    }
    return success;
  }
}
