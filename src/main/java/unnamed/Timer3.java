package unnamed;

/** The SDK's upload back-off clock: started after a failed upload, paused after a good one, cancelled when the network comes back. */
public interface Timer3 {
    void start();

    void cancel();

    void pause();

    /** Milliseconds to wait before the next upload. */
    long getRemaining();
}
