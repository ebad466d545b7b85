package unnamed;

/** Where the event upload goes, and what to do when an upload fails (see {@link UploadTask}). */
public interface NetworkManager {
    String getUploadUrl();

    void onUploadFailed();
}
