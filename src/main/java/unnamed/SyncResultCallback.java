/*
 * Callback given to each query listener. All workers of one queryIdBlocking call share its done
 * flag, latch and job holder, and they coordinate through those objects.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.Job;

final class SyncResultCallback extends BaseLambda implements Transform2 {
   final QueryIdFetcher fetcher;
   final BlockingLatch latch;
   final String queryId;
   final AtomicBoolean done;
   final long timeoutMillis;
   final ValueHolder3<Job> holder;

   SyncResultCallback(AtomicBoolean done, QueryIdFetcher fetcher, BlockingLatch latch, String queryId, ValueHolder3<Job> holder, long timeoutMillis) {
      super(1);
      this.done = done;
      this.fetcher = fetcher;
      this.latch = latch;
      this.queryId = queryId;
      this.holder = holder;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public Object invoke(Object o) {
      this.onResult((String)o);
      return Unit.INSTANCE;
   }

   // Only the first answer is stored; it releases the waiting caller and cancels the other queries.
   public final void onResult(String result) {
      if (!this.done.get()) {
         this.done.set(true);
         Logger3.log(this.fetcher.getQueryKey(), new LogResultLambda(this.timeoutMillis, result));
         QueryIdFetcher.setResult(this.fetcher, result);
         // Releases the latch with the default query ID as its value. The stored answer reaches
         // the caller through the fetcher's result, not through the latch.
         BlockingLatch.release(this.latch, this.queryId, null, 2, null);
         Job waiter = this.holder.value;
         // The holder is empty if the answer arrives before the launching thread has stored the
         // job. The cancel is then left to queryIdBlocking after its wait.
         if (waiter != null) {
            waiter.cancel((java.util.concurrent.CancellationException) null);
         }
      }

   }
}
