package unnamed;

/**
 * Declares pause, start and stop controls plus active and paused queries.
 */
public interface PlaybackControl {
    void pause();

    void start();

    void stop();

    boolean isActive();

    boolean isPaused();
}
