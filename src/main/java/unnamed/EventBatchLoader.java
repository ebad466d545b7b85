/*
 * Queues JSON payloads in the settings store under the GRANTED state and drains them in batches.
 * tryLoadBatch fills one batch up to the configured size, GRANTED items first and UNKNOWN items
 * after, and passes it to dispatchItems. getRetryDelay asks for another pass 5000 ms later while
 * GRANTED items remain, and returns -1 when none do.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

class EventBatchLoader extends AbstractSyncHandler {
   EventBatchLoader(Context storage, ScheduleManager st) {
      super(storage, st);
   }

   void putPayload(JSONObject data) {
      this.getSettings().addItem(StateCode.GRANTED, data);
   }

   public long getRetryDelay() {
      return this.getPendingCount() <= 0 ? -1L : 5000L;
   }

   int getPendingCount() {
      return this.getSettings().countByType(StateCode.GRANTED);
   }

   public boolean tryLoadBatch() {
      // A batch is read only while isLoading() is already true and hasFailed() is false.
      if (!this.isLoading()) {
         return false;
      } else if (this.hasFailed()) {
         return false;
      } else {
         ConfigSource appSignal = this.getCacheStore();
         EventCacheManager offlineDb = this.getSettings();
         int maxBatchSize = appSignal.getBatchSize();
         List infos = offlineDb.getItems(StateCode.GRANTED, maxBatchSize);
         // With nothing GRANTED, the loading flag is cleared, so later calls stop at the first
         // check.
         if (infos.size() == 0) {
            this.loading = false;
            return false;
         } else {
            // Tops up a short batch; for example, a batch size of 10 with 7 GRANTED items adds at
            // most 3 UNKNOWN items.
            if (infos.size() < maxBatchSize) {
               infos.addAll(offlineDb.getItems(StateCode.UNKNOWN, maxBatchSize - infos.size()));
            }

            this.loading = true;
            this.dispatchItems(infos);
            return true;
         }
      }
   }
}
