package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.fj027;
import kotlinx.coroutines.kyr;

@CoroutineDebugInfo(
   c = "com.rentevex.seaspar.seaspatrategy.seaspat2.DeaspaUTryUploadID$tryLockSync$1",
   f = "DeaspaUTryUploadID.kt",
   l = {},
   m = "invokeSuspend"
)
final class TryLockSyncScope extends SuspendBlock implements BinaryFunction<kyr, SuspendContinuation<? super Unit>, Object> {
   private Object scope;
   int label;
   final QueryIdFetcher fetcher;
   final long queryTimeoutMillis;
   final BlockingLatch latch;
   final ValueHolder3<fj027> holder;
   final String queryId;
   final AtomicBoolean done;
   final int workerCount;

   TryLockSyncScope(int workerCount, QueryIdFetcher fetcher, long queryTimeoutMillis, AtomicBoolean done, BlockingLatch latch, String queryId, ValueHolder3<fj027> holder, SuspendContinuation<? super TryLockSyncScope> continuation) {
      super(2, (SuspendContinuation) continuation);
      this.workerCount = workerCount;
      this.fetcher = fetcher;
      this.queryTimeoutMillis = queryTimeoutMillis;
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
         kyr coroutine = (kyr)this.scope;

         // One worker coroutine per requested query.
         for(int i = 0; i < this.workerCount; ++i) {
            kotlinx.coroutines.Ec4.G2zt(coroutine, null, null, new TryLockSyncWorker(this.fetcher, this.queryTimeoutMillis, this.done, this.latch, this.queryId, this.holder, null), 3, null);
         }

         return Unit.INSTANCE;
      }
   }

   @Override
   public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> continuation) {
      TryLockSyncScope scoped = new TryLockSyncScope(this.workerCount, this.fetcher, this.queryTimeoutMillis, this.done, this.latch, this.queryId, this.holder, (SuspendContinuation) continuation);
      scoped.scope = value;
      return (SuspendContinuation<Unit>) (SuspendContinuation) scoped;
   }

   @Override
   public final Object invoke(kyr coroutineScope, SuspendContinuation<? super Unit> continuation) {
      return ((TryLockSyncScope) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
