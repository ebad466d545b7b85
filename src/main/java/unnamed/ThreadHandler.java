/*
 * Runs delayed timeout callbacks on a dedicated background thread. create starts a HandlerThread
 * and binds the handler to its looper. scheduleTimeout queues a TimeoutTask under a message id.
 * handleMessage then calls onTimeout on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

class ThreadHandler extends Handler {
    private ThreadHandler(Looper looper) {
        super(looper);

    }

    private static int defaultWhat() {
        return 1;
    }

    private void scheduleMessage(int messageId, long timeoutMillis, TimeoutTask task) {
        defaultWhat();
        // Any earlier pending message with the same id is removed, so rescheduling restarts the
        // countdown instead of producing a second callback.
        cancelMessages(messageId);
        Message msg = obtainMessage(messageId);
        msg.obj = task;
        sendMessageDelayed(msg, timeoutMillis);

    }
static ThreadHandler  create() {
    HandlerThread thread = new HandlerThread(HandlerThread.class.getSimpleName(), 1);
    thread.start();
    // getLooper blocks until the newly started thread has created its looper.
    Looper looper = thread.getLooper();
    return new ThreadHandler(looper);

}
    void cancelMessages(int what) {
        removeMessages(what);
    }

    void scheduleTimeout(int messageId, TimeoutTask task) {
        // The fixed delay is 10000 ms.
        scheduleMessage(messageId, 10000L, task);

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            Object obj = msg.obj;
            // Messages whose obj is not a TimeoutTask are ignored.
            if (obj instanceof TimeoutTask) {
                ((TimeoutTask) obj).onTimeout();

            }
        }
    }

    interface TimeoutTask {
        void onTimeout();

    }

}
