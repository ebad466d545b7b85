package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadHelper {
    private static volatile ThreadHelper instance = new ThreadHelper();
    private KeyedExecutor executor = KeyedExecutor.getInstance(StringResolver.resolve(StringDecoder.decode("")), false);
    private HandlerThread workerThread;
    private Handler mainHandler;
    private Handler workHandler;

    private ThreadHelper() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.workerThread = new HandlerThread(StringResolver.resolve(StringDecoder.decode("")));
        this.workerThread.start();
        this.workHandler = new Handler(this.workerThread.getLooper());
    }

    public static void runOnMain(Runnable work) {
        checkEnabled();
        instance.mainHandler.post(work);
    }

    private static int checkEnabled() {
        return 1;
    }

    public static void runOnMainDelayed(Runnable work, long delayMillis) {
        checkEnabled();
        instance.mainHandler.postDelayed(work, delayMillis);
    }

    public static void postToWorkerDelayed(Runnable work, long delayMillis) {
        checkEnabled();
        instance.workHandler.postDelayed(work, delayMillis);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        checkEnabled();
        postToWorkerDelayed(r, delayMillis);
    }

    public static void postToWorker(Runnable work) {
        checkActive();
        if (instance.executor == null) {
            // no pool under the hidden key: the worker thread runs it; what a job on that thread posts runs at
            // once (a pool runs it beside the job; a job that waits for it, as TokenRepository.getCachedRecords
            // does, would wait forever on one thread)
            if (instance.workerThread.getLooper().isCurrentThread()) {
                work.run();
            } else {
                instance.workHandler.post(work);
            }
            return;
        }
        instance.executor.execute(work);
    }

    private static int checkActive() {
        return 1;
    }
}
