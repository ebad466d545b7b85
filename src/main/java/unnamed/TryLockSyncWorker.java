package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.kyr;

@CoroutineDebugInfo(
   c = "com.rentevex.seaspar.seaspatrategy.seaspat2.DeaspaUTryUploadID$tryLockSync$1$1",
   f = "DeaspaUTryUploadID.kt",
   l = {},
   m = "invokeSuspend"
)
final class TryLockSyncWorker extends SuspendBlock implements BinaryFunction<kyr, SuspendContinuation<? super Unit>, Object> {
   int label;
   final QueryIdFetcher fetcher;
   final long timeoutMillis;
   final BlockingLatch latch;
   final ValueHolder3<Job> holder;
   final String queryId;
   final AtomicBoolean done;

   TryLockSyncWorker(QueryIdFetcher fetcher, long timeoutMillis, AtomicBoolean done, BlockingLatch latch, String queryId, ValueHolder3<Job> holder, SuspendContinuation<? super TryLockSyncWorker> continuation) {
      super(2, (SuspendContinuation) continuation);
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
      if (this.label != 0) {
         throw new IllegalStateException(StringHelper.decode(""));
      } else {
         ResultKt.throwOnFailure(result);
         (new QueryIdFetcher.QueryIdListener(this.fetcher.getQueryKey(), this.timeoutMillis, this.fetcher.getContext(), this.fetcher.getChannel(), this.fetcher.getExtra(), this.fetcher.getRetryCount(), new SyncResultCallback(this.done, this.fetcher, this.latch, this.queryId, this.holder, this.timeoutMillis))).query();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> continuation) {
      return (SuspendContinuation<Unit>) (SuspendContinuation) new TryLockSyncWorker(this.fetcher, this.timeoutMillis, this.done, this.latch, this.queryId, this.holder, (SuspendContinuation) continuation);
   }

   @Override
   public final Object invoke(kyr coroutineScope, SuspendContinuation<? super Unit> continuation) {
      return ((TryLockSyncWorker) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
