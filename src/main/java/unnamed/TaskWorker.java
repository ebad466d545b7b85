package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK schedule's worker thread: stores reported events by route, runs the upload chosen by
 * {@link ScheduleManager#scheduleNextTask()} after its delay, and settles the store after each upload.
 */
public class TaskWorker extends Handler {
    private static final int MSG_STORE = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_RUN = 3;
    private static final int MSG_UPLOADED = 4;
    private static final int MSG_FAILED = 5;

    private final ScheduleManager manager;

    public TaskWorker(ScheduleManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    public void notifyShown(JSONObject json) {
        obtainMessage(MSG_STORE, StateCode.GRANTED.getValue(), 0, json).sendToTarget();
    }

    public void notifyClosed(JSONObject json) {
        obtainMessage(MSG_STORE, StateCode.DENIED.getValue(), 0, json).sendToTarget();
    }

    public void notifyClicked(JSONObject json) {
        obtainMessage(MSG_STORE, StateCode.UNKNOWN.getValue(), 0, json).sendToTarget();
    }

    /** Runs the upload of the handler with this hash after {@code delayMillis}; a later call replaces it. */
    public void schedule(int handlerHash, long delayMillis) {
        removeMessages(MSG_RUN);
        sendMessageDelayed(obtainMessage(MSG_RUN, handlerHash, 0), Math.max(0, delayMillis));
    }

    /** Looks again for an upload to schedule. */
    public void flush() {
        removeMessages(MSG_FLUSH);
        sendEmptyMessage(MSG_FLUSH);
    }

    /** These events were uploaded. */
    public void add(List<JsonPayload> uploaded) {
        obtainMessage(MSG_UPLOADED, uploaded).sendToTarget();
    }

    /** The upload of these events failed. */
    public void remove(List<JsonPayload> failed) {
        obtainMessage(MSG_FAILED, failed).sendToTarget();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_STORE:
                manager.handleConfig(StateCode.forNumber(msg.arg1), (JSONObject) msg.obj);
                break;
            case MSG_FLUSH:
                manager.scheduleNextTask();
                break;
            case MSG_RUN:
                manager.onTaskFinished(msg.arg1);
                break;
            case MSG_UPLOADED:
                manager.getStatistics().remove((List<JsonPayload>) msg.obj);
                break;
            case MSG_FAILED:
                manager.getStatistics().markFailed((List<JsonPayload>) msg.obj);
                break;
            default:
                break;
        }
    }
}
