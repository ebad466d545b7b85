/*
 * File helpers that write strings or bytes to a path and read a whole stream into a string.
 * writeString encodes the text with a fixed charset and hands the bytes to writeBytes. writeBytes
 * calls prepareFile to delete the old file, create any parent folders and create an empty file
 * before writing. Failures are printed and returned as false or null instead of being thrown,
 * except for errors raised when the streams are closed in readStream.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static boolean writeString(String str, String path) {
        checkEnabled();
        // A null or empty string returns false without touching the file.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            byte[] bytes = str.getBytes(StringDecoder.decode(StringHelper.decode("")));
            return writeBytes(bytes, path);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File prepareFile(final String str, boolean notTrim) {
        checkAvailable();
        File file = new File(str);
        // When notTrim is false, an existing file is deleted so it can be recreated empty. If the
        // file is absent, a sibling named with a fixed suffix is deleted instead. When notTrim is
        // true, an existing file is kept as it is.
        if (!notTrim) {
            if (file.exists()) {
                file.delete();
            } else {
                File file2 = new File(str + StringDecoder.decode(StringHelper.decode("")));
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                // Errors here are only printed and the File is still returned. Opening a stream on
                // a file that could not be created then fails in writeBytes, which returns false.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static boolean writeBytes(byte[] bytes, String path) {
        checkAvailable();
        boolean z = false;
        if (bytes != null && !TextUtils.isEmpty(path)) {
            try {
                // The false flag means any previous content is removed before the write even
                // starts, so a failed write leaves an empty or missing file.
                File prepareFile = prepareFile(path, false);
                FileOutputStream fileOutputStream = new FileOutputStream(prepareFile);
                try {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    z = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    public static String readStream(InputStream input, String charset) throws IOException {
        checkEnabled();
        if (input == null) {
            return "";
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            while (true) {
                int read;
                // Both end of stream (-1) and a zero-length read end the loop.
                if ((read = input.read(buf)) <= 0) {
                    break;
                }
                os.write(buf, 0, read);
            }
            byte[] bS = os.toByteArray();
            // A null or empty charset falls back to a fixed charset name.
            return new String(bS, TextUtils.isEmpty(charset) ? StringDecoder.decode(StringHelper.decode("")) : charset);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns null, while null input returns an empty string. The finally block
            // closes both streams, and an IOException from closing propagates to the caller.
            return null;
        } finally {
            input.close();
            os.close();
        }
    }

    private static int checkEnabled() {
        return 1;
    }

    private static int checkAvailable() {
        return 1;
    }
}
