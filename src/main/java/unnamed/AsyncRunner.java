package unnamed;

/** Runs work on the worker pool of {@link ThreadHelper}. */
public final class AsyncRunner {
    public static final AsyncRunner INSTANCE = new AsyncRunner();

    private AsyncRunner() {
    }

    public final void execute(Runnable work) {
        ThreadHelper.postToWorker(work);
    }
}
