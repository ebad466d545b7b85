/*
 * Passes a File straight to DirectResource, specializing it for File data.
 */
package unnamed;

import java.io.File;

public class FileDataFetcher extends DirectResource<File> {
    public FileDataFetcher(File resource) {
        super(resource);
    }
}
