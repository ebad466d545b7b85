/*
 * Acts as a pass-through decoder for File sources: handles accepts every file under any options,
 * and decode wraps the given file in a FileDataFetcher without reading it or using width, height
 * or options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileModelLoader implements com.bumptech.glide.load.ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File file, @NonNull com.bumptech.glide.load.Options options) {
        return true;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<File> decode(@NonNull File file, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new FileDataFetcher(file);
    }
}
