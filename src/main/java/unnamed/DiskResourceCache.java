/*
 * Keeps downloaded resources as files in a directory supplied by DiskCacheDirectoryProvider, with
 * a string key turned into each file name. writeStream first writes to a file carrying the type's
 * temporary extension, and renameToFinal must then be called with the same key and type to move it
 * to its final name. openStream only looks for final names, so a write that was never renamed is
 * not read back. Lookup tries the DEFAULT extension first and then ALTERNATE, and returns the
 * found type with an open stream that the caller must close.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DiskResourceCache {
    @NonNull
    private final DiskCacheDirectoryProvider directoryProvider;

    public DiskResourceCache(@NonNull DiskCacheDirectoryProvider diskCacheDirectoryProvider) {
        directoryProvider = diskCacheDirectoryProvider;
    }

    /**
     * The name is a fixed prefix, then the key with every regex match removed, then the temporary
     * or final extension; two keys that differ only in removed characters map to the same file.
     */
    private static String buildFileName(String tail, FileExtension type, boolean inProgress) {
        return StringHelper.decode("") + tail.replaceAll(StringHelper.decode(""), "") + (inProgress ? type.tempExtension() : type.extension);
    }

    /**
     * Runs on every access, so a plain file sitting at the directory's path is deleted and a
     * missing directory is created again.
     */
    private File getCacheDirectory() {
        File dir = directoryProvider.getCacheDir();
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Nullable
    private File findFile(String tail) {
        // If files exist under both extensions, the DEFAULT one wins.
        File file = new File(getCacheDirectory(), buildFileName(tail, FileExtension.DEFAULT, false));
        if (file.exists()) return file;
        File altFile = new File(getCacheDirectory(), buildFileName(tail, FileExtension.ALTERNATE, false));
        if (altFile.exists()) return altFile;
        return null;
    }

    File writeStream(String tail, InputStream stream, FileExtension type) throws IOException {
        File outputFile = new File(getCacheDirectory(), buildFileName(tail, type, true));
        try {
            // The nested finally blocks close the output file and then the input stream even when
            // a read or write throws, so the caller's stream is closed in every case.
            OutputStream os = new FileOutputStream(outputFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            stream.close();
        }
        return outputFile;
    }

    void renameToFinal(String tail, FileExtension type) {
        File tempFile = new File(getCacheDirectory(), buildFileName(tail, type, true));
        // The final path comes from deleting a fixed fragment from the temp file's absolute path,
        // not from calling buildFileName again.
        File finalFile = new File(tempFile.getAbsolutePath().replace(StringHelper.decode(""), ""));
        // renameTo reports failure by returning false rather than throwing; a failure is only
        // logged and the temp file stays where it is.
        boolean success = tempFile.renameTo(finalFile);
        Logger2.debug(StringHelper.decode("") + finalFile + StringHelper.decode(""));
        if (!success) {
            Logger2.info(StringHelper.decode("") + tempFile.getAbsolutePath() + StringHelper.decode("") + finalFile.getAbsolutePath() + StringHelper.decode(""));
        }
    }

    @WorkerThread
    @Nullable
    Pair<FileExtension, InputStream> openStream(String url) {
        File file = null;
        try {
            file = findFile(url);
            if (file == null) return null;
            InputStream is = new FileInputStream(file);
            // The type is read back from the suffix of the found path, not from which of the two
            // lookups matched.
            FileExtension resourceType = file.getAbsolutePath().endsWith(StringHelper.decode("")) ? FileExtension.ALTERNATE : FileExtension.DEFAULT;
            Logger2.debug(StringHelper.decode("") + url + StringHelper.decode("") + file.getAbsolutePath());
            return new Pair<>(resourceType, is);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

}
