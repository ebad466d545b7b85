/*
 * Loads raw asset InputStreams through an AssetManager by filling in the open and close steps that
 * ResourceLoader2 calls. The base class is given the manager and base path. getType reports
 * InputStream as the loaded type.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends ResourceLoader2<InputStream> {
    public AssetStreamLoader(AssetManager assetManager, String basePath) {
        super(assetManager, basePath);
    }

    @Override
    protected InputStream openStream(AssetManager am, String path) throws IOException {
        // AssetManager.open resolves the path inside the app's assets and throws IOException if no
        // such asset exists.
        return am.open(path);
    }

    @Override
    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    @NonNull
    public Class<InputStream> getType() {
        // Tells the base class that results are plain InputStreams, with no decoding.
        return InputStream.class;
    }
}
