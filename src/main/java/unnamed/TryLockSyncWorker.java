/*
 * Coroutine body for one query. It builds a QueryIdListener from the fetcher's settings, with a
 * SyncResultCallback wired to the call's shared done flag, latch, job holder and default query ID.
 * It then calls query and completes once that call returns. The answer reaches the callback
 * through the listener's handler.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.rentevex.seaspar.seaspatrategy.seaspat2.DeaspaUTryUploadID$tryLockSync$1$1",
   f = "DeaspaUTryUploadID.kt",
   l = {},
   m = "invokeSuspend"
)
final class TryLockSyncWorker extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
   int label;
   final QueryIdFetcher fetcher;
   final long timeoutMillis;
   final BlockingLatch latch;
   final ValueHolder3<Job> holder;
   final String queryId;
   final AtomicBoolean done;

   TryLockSyncWorker(QueryIdFetcher fetcher, long timeoutMillis, AtomicBoolean done, BlockingLatch latch, String queryId, ValueHolder3<Job> holder, Continuation<? super TryLockSyncWorker> continuation) {
      super(2, (Continuation) continuation);
      this.fetcher = fetcher;
      this.timeoutMillis = timeoutMillis;
      this.done = done;
      this.latch = latch;
      this.queryId = queryId;
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend.getSuspendedMarker();
      // The body has no suspension point, so only label 0 is valid. Any other value means a
      // repeated resume and throws.
      if (this.label != 0) {
         throw new IllegalStateException(StringHelper.decode(""));
      } else {
         // Rethrows a failure passed into the coroutine before any query starts. The listener gets
         // the fetcher's channel in its appId slot and the fetcher's extra in its channel slot,
         // following QueryIdListener's argument order.
         ResultKt.throwOnFailure(result);
         (new QueryIdFetcher.QueryIdListener(this.fetcher.getQueryKey(), this.timeoutMillis, this.fetcher.getContext(), this.fetcher.getChannel(), this.fetcher.getExtra(), this.fetcher.getRetryCount(), new SyncResultCallback(this.done, this.fetcher, this.latch, this.queryId, this.holder, this.timeoutMillis))).query();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Builds a fresh worker with the same captured values. No scope is stored because the body
      // never uses it.
      return (Continuation<Unit>) (Continuation) new TryLockSyncWorker(this.fetcher, this.timeoutMillis, this.done, this.latch, this.queryId, this.holder, (Continuation) continuation);
   }

   @Override
   public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
      return ((TryLockSyncWorker) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
