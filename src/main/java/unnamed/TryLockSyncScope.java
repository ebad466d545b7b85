/*
 * Coroutine body that queryIdBlocking launches on the IO dispatcher. It starts workerCount
 * TryLockSyncWorker coroutines in its own scope and then completes. Every worker gets the same
 * fetcher, timeout, done flag, latch, default query ID and job holder, so the first answer from
 * any of them ends the whole call. It follows the Kotlin suspend-lambda pattern: invoke calls
 * create, which copies the captured values into a fresh instance bound to the scope, and then runs
 * invokeSuspend on it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.rentevex.seaspar.seaspatrategy.seaspat2.DeaspaUTryUploadID$tryLockSync$1",
   f = "DeaspaUTryUploadID.kt",
   l = {},
   m = "invokeSuspend"
)
final class TryLockSyncScope extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
   // The CoroutineScope receiver, set only on instances made by create. The instance built in
   // queryIdBlocking leaves it null and only serves to create the running instance.
   private Object scope;
   int label;
   final QueryIdFetcher fetcher;
   final long queryTimeoutMillis;
   final BlockingLatch latch;
   final ValueHolder3<Job> holder;
   final String queryId;
   final AtomicBoolean done;
   final int workerCount;

   TryLockSyncScope(int workerCount, QueryIdFetcher fetcher, long queryTimeoutMillis, AtomicBoolean done, BlockingLatch latch, String queryId, ValueHolder3<Job> holder, Continuation<? super TryLockSyncScope> continuation) {
      super(2, (Continuation) continuation);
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
      // The body never suspends, so label stays 0. A nonzero label means the instance was resumed
      // a second time, and that is rejected.
      if (this.label != 0) {
         throw new IllegalStateException(StringHelper.decode(""));
      } else {
         ResultKt.throwOnFailure(result);
         CoroutineScope coroutine = (CoroutineScope)this.scope;

         // One worker coroutine per requested query.
         for(int i = 0; i < this.workerCount; ++i) {
            // Each async runs as a child of this coroutine, whose job is the one in holder, so
            // cancelling that job cancels the workers too. A count of 3 starts three queries, and
            // a count of 0 starts none, so no answer can arrive.
            BuildersKt.async(coroutine, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TryLockSyncWorker(this.fetcher, this.queryTimeoutMillis, this.done, this.latch, this.queryId, this.holder, null));
         }

         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      TryLockSyncScope scoped = new TryLockSyncScope(this.workerCount, this.fetcher, this.queryTimeoutMillis, this.done, this.latch, this.queryId, this.holder, (Continuation) continuation);
      scoped.scope = value;
      return (Continuation<Unit>) (Continuation) scoped;
   }

   @Override
   public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
      return ((TryLockSyncScope) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
