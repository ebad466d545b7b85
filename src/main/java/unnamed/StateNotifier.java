package unnamed;

/**
 * The default behaviour of a {@link PlaybackControl} task (what its interface gives when a task
 * does not override it): a task is ready to be started at once, and starting, stopping and
 * pausing it need nothing.
 */
public final class StateNotifier {
    private StateNotifier() {
    }

    /** Whether the task is ready for {@link TaskScheduler#start2()}; by default it is. */
    public static boolean isPaused(PlaybackControl task) {
        return true;
    }

    public static boolean checkPaused(PlaybackControl task) {
        return isPaused(task);
    }

    public static void start(PlaybackControl task) {
    }

    public static void stop(PlaybackControl task) {
    }

    public static void pause(PlaybackControl task) {
    }

    public static void notifyStart(PlaybackControl task) {
        start(task);
    }

    public static void notifyStop(PlaybackControl task) {
        stop(task);
    }

    public static void notifyPause(PlaybackControl task) {
        pause(task);
    }
}
