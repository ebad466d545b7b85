/*
 * Writes a string to a file and overwrites any earlier content. The content can first be replaced
 * by its DigestHasher hash, and the directory and file are created when missing. The result is
 * false for an empty path, name or content, or when the write throws an Exception, and true
 * otherwise. The labeled blocks send both outcomes to the same flush-and-close of the stream
 * before the method returns.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils2 {
   public static boolean writeStringToFile(String targetFilePath, String targetFileName, String content, boolean encrypt) {
      getVersionCode();
      if (TextUtils.isEmpty(targetFilePath) || TextUtils.isEmpty(targetFileName) || TextUtils.isEmpty(content)) {
         return false;
      }

      if (encrypt) {
         content = DigestHasher.instance.hash(content);
      }

      File storeDir = new File(targetFilePath);
      if (!storeDir.exists()) {
         storeDir.mkdirs();
      }

      // Path and name are joined with no separator, so targetFilePath must end in one for the file
      // to land inside storeDir, e.g. "/data/x/" + "a.txt".
      File targetFile = new File(targetFilePath + targetFileName);
      FileOutputStream fout = null;
      boolean pending = false;

      written: {
         boolean success;
         failed: {
            try {
               pending = true;
               if (!targetFile.exists()) {
                  targetFile.createNewFile();
               }

               fout = new FileOutputStream(targetFile, false);
               byte[] bytes = content.getBytes(StringDecoder.charsetOf(StringHelper.decode("")));
               fout.write(bytes);
               pending = false;
               // Success jumps past the failure block to the close at the end, which returns true.
               break written;
            } catch (Exception writeError) {
               writeError.printStackTrace();
               pending = false;
            } finally {
               // Both normal paths clear pending, so this close runs only when a non-Exception
               // throwable leaves the try.
               if (pending) {
                  if (fout != null) {
                     try {
                        fout.flush();
                        fout.close();
                     } catch (IOException closeError) {
                        closeError.printStackTrace();
                     }
                  }

               }
            }

            // Reached only after the catch has logged a write error.
            success = false;
            break failed;
         }

         if (fout != null) {
            try {
               fout.flush();
               fout.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }

         return success;
      }

      if (fout != null) {
         try {
            fout.flush();
            fout.close();
         } catch (IOException closeError) {
            closeError.printStackTrace();
         }
      }

      return true;
   }

   private static int getVersionCode() {
      return 1;
   }
}
