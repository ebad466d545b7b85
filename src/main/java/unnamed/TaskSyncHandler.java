package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Upload handler for the SDK's low-priority events ({@link StateCode#UNKNOWN}): they go when more than the minimum
 * count are stored, or when the upload interval has passed since the last upload of this kind.
 */
class TaskSyncHandler extends AbstractSyncHandler {
    private long lastSendTime;

    TaskSyncHandler(Context context, ScheduleManager server) {
        super(context, server);
    }

    void storeRecord(JSONObject jsonObject) {
        getSettings().addItem(StateCode.UNKNOWN, jsonObject);
    }

    long getRetryDelay() {
        int count = getSettings().countByType(StateCode.UNKNOWN);
        if (count <= 0) {
            return -1;
        }
        ConfigSource configSource = getCacheStore();
        if (count > configSource.getMinCount()) {
            return 5000;
        }
        long now = System.currentTimeMillis();
        if (lastSendTime == 0) {
            lastSendTime = now;
        }
        return Math.abs(now - lastSendTime) > configSource.getIntervalMillis() ? 0 : -1;
    }

    boolean loadNextBatch() {
        if (!isLoading() || hasFailed()) {
            return false;
        }
        List<JsonPayload> items = getSettings().getItems(StateCode.UNKNOWN, getCacheStore().getBatchSize());
        if (items.isEmpty()) {
            loading = false;
            return false;
        }
        dispatchItems(items);
        return true;
    }

    @Override
    public void onLoaded(List<JsonPayload> list) {
        super.onLoaded(list);
        lastSendTime = System.currentTimeMillis();
    }
}
