package unnamed;

/** Posts work to the main thread through {@link ThreadHelper}. */
public final class MainThreadRunner {
    public static final MainThreadRunner INSTANCE = new MainThreadRunner();
    public static final MainThreadRunner instance = INSTANCE;

    private MainThreadRunner() {
    }

    public final void runOnUiThread(Runnable work) {
        ThreadHelper.runOnMain(work);
    }
}
