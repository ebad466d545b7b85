/*
 * Stores JSON records and decides when to send them in batches. storeRecord saves each record
 * under StateCode.DENIED. getRetryDelay compares the stored count and the time since the last
 * recorded send with thresholds from getCacheStore. tryFillQueue collects one batch and passes it
 * to dispatchItems, and onLoaded stamps the current time after the parent has handled the list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

class SyncTaskManager extends AbstractSyncHandler {

    SyncTaskManager(Context context, ScheduleManager server) {
        super(context, server);
    }

    void storeRecord(JSONObject jsonObject) {
        getSettings().addItem(StateCode.DENIED, jsonObject);
    }

    @Override
    public void onLoaded(List<JsonPayload> list) {
        super.onLoaded(list);
        helper.getKeyValueStore().edit()
                .putLong(StringDecoder.decode(StringHelper.decode("")), System.currentTimeMillis())
                .commit();
    }

    /**
     * Returns -1 for not now, 5000 when the stored count is above getMinCount, and 0 when the
     * interval has passed. For example, a minimum of 10 with 12 stored gives 5000. Three stored
     * with the last send two hours ago and a one-hour interval gives 0.
     */
    long getRetryDelay() {
        int count = getStoredCount();
        if (count <= 0)
            return -1;

        ConfigSource configSource = getCacheStore();
        int countThreshold = configSource.getMinCount();
        long intervalThreshold = configSource.getIntervalMillis();

        if (countThreshold < count) {
            return 5000;
        }

        long now = System.currentTimeMillis();
        long lastSendTime = helper.getKeyValueStore().getLong(StringDecoder.decode(StringHelper.decode("")), 0);
        // With no stored time, the first call records now, so the interval is counted from this
        // moment and not from zero.
        if (lastSendTime == 0) {
            helper.getKeyValueStore().edit().putLong(StringDecoder.decode(StringHelper.decode("")), now).apply();
            lastSendTime = now;
        }
        // Math.abs means a stored time in the future, such as after the clock moves back, also
        // counts as elapsed once it is far enough away.
        if (Math.abs(now - lastSendTime) > intervalThreshold) {
            return 0;
        }

        return -1;
    }

    int getStoredCount() {
        return getSettings().countByType(StateCode.DENIED);
    }

    public boolean tryFillQueue() {
        // Nothing is sent and false is returned unless loading is under way and has not failed.
        if (!isLoading()) {
            return false;
        }

        if (hasFailed()) {
            return false;
        }

        ConfigSource configSource = getCacheStore();
        EventCacheManager settings = getSettings();
        int batchSize = configSource.getBatchSize();

        List<JsonPayload> items = settings.getItems(StateCode.DENIED, batchSize);
        // DENIED records come first and UNKNOWN records fill the rest of the batch. For example, a
        // batch of 50 with 30 denied takes up to 20 unknown. This needs getItems to return a list
        // that can be changed.
        if (items.size() < batchSize) {
            items.addAll(settings.getItems(StateCode.UNKNOWN, batchSize - items.size()));
        }

        dispatchItems(items);
        return true;
    }


}
