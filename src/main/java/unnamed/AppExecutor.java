package unnamed;

/** The app's thread calls under the names its callers use; the work is done by {@link ThreadHelper}. */
public final class AppExecutor {
    private AppExecutor() {
    }

    /** Runs work on the worker pool. */
    public static void execute(Runnable work) {
        ThreadHelper.postToWorker(work);
    }

    /** Runs work on the worker thread after a delay. */
    public static void executeDelayed(Runnable work, long delayMillis) {
        ThreadHelper.postToWorkerDelayed(work, delayMillis);
    }

    /** Posts work to the main thread. */
    public static void runOnMain(Runnable work) {
        ThreadHelper.runOnMain(work);
    }

    /** Posts work to the main thread after a delay. */
    public static void runOnMainDelayed(Runnable work, long delayMillis) {
        ThreadHelper.runOnMainDelayed(work, delayMillis);
    }

    public static void runOnMainThread(Runnable work) {
        ThreadHelper.runOnMain(work);
    }
}
