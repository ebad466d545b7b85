/*
 * Fetches an ID from an external SDK by racing syncWorkerCount parallel queries and blocking the
 * caller until an answer arrives or a time limit passes. queryIdBlocking launches a coroutine on
 * the IO dispatcher that starts one worker per query. Each worker builds a QueryIdListener whose
 * query call goes to Main.getQueryID, and the SDK's call to handler forwards the ID to a
 * SyncResultCallback. That callback stores the first answer with setResult and releases the latch
 * the caller waits on. The result field is shared by the workers and the caller, and getResult
 * reads it for logging.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.WorkerThread;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class QueryIdFetcher {
   private final Context context;
   private final String appKey;
   private final String channel;
   private final String queryKey;
   private final int retryCount;
   private final String extra;
   /**
    * Holds the last stored answer. It starts empty and is not cleared per call, so a call whose
    * queries never answer returns the answer of an earlier call, or the empty string.
    */
   private String result;

   public QueryIdFetcher(String appKey, Context context, String channel, String extra, int retryCount) {
      Preconditions2.checkNotNullParameter(appKey, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(channel, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(extra, StringHelper.decode(""));
      this.appKey = appKey;
      this.context = context;
      this.channel = channel;
      this.extra = extra;
      this.retryCount = retryCount;
      // The query key is used as the tag for log calls and as the key handed to each listener,
      // which also logs under it.
      this.queryKey = Preconditions2.concat(this.appKey, StringHelper.decode(""));
      this.result = "";
   }

   /**
    * Synchronized, so overlapping calls on one fetcher wait for each other. It blocks the calling
    * thread while it waits for an answer.
    */
   @WorkerThread
   public final synchronized String queryIdBlocking(int syncWorkerCount, long maxWaitTimeMillis, long queryTimeoutMillis) {
      this.getSdkVersion();
      String defValue = StringHelper.decode("");
      // The latch is built with the default query ID and released by the first callback that finds
      // done unset. All workers of this call share done, latch and holder.
      BlockingLatch latch = new BlockingLatch(defValue);
      AtomicBoolean done = new AtomicBoolean(false);
      ValueHolder3 holder = new ValueHolder3<>();
      GlobalScope dispatcher = GlobalScope.INSTANCE;
      Dispatchers scopeContext = Dispatchers.INSTANCE;
      // Starts the parallel queries; the first answer releases the latch.
      TryLockSyncScope block = new TryLockSyncScope(syncWorkerCount, this, queryTimeoutMillis, done, latch, defValue, holder, null);
      // The job is stored in holder so that the first answer, and this method after its wait, can
      // cancel the queries still running. An answer that arrives before this assignment finds
      // holder empty and skips its cancel, and the cancel below covers that case.
      holder.value = BuildersKt.launch(dispatcher, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);

      try {
         // Waits at most maxWaitTimeMillis for the latch that the first answer releases. A thrown
         // error is logged with the timeout, printed, and then ignored.
         latch.await(maxWaitTimeMillis, TimeUnit.MILLISECONDS);
      } catch (Throwable error) {
         Logger3.log(this.queryKey, new LogTimeLambda(queryTimeoutMillis));
         error.printStackTrace();
      }

      try {
         Job job = (Job)holder.value;
         // Runs after every wait, so the launched job and its worker children are cancelled
         // whether or not an answer came. Errors from cancel are swallowed.
         if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
         }
      } catch (Throwable ignored) {
      }

      // The returned value is whatever result holds at this moment, logged here together with the
      // timeout.
      Logger3.log(this.queryKey, new LogIdLambda(queryTimeoutMillis, this));
      return this.result;
   }

   public final String getQueryKey() {
      return this.queryKey;
   }

   public final Context getContext() {
      return this.context;
   }

   public final String getChannel() {
      return this.channel;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   public final int getSdkVersion() {
      return 11;
   }

   /**
    * Static, so SyncResultCallback and LogIdLambda can write and read the private result of a
    * given fetcher.
    */
   public static final void setResult(QueryIdFetcher fetcher, String result) {
      fetcher.result = result;
   }

   public static final String getResult(QueryIdFetcher fetcher) {
      return fetcher.result;
   }

   /**
    * Bridges one Main.getQueryID request to a callback. query starts the request with this
    * listener, and the SDK reports the ID through handler.
    */
   public static final class QueryIdListener implements Listener {
      private final Transform2<String, Unit> callback;
      private final long timeoutMillis;
      private final String key;
      private final Context context;
      private final String appId;
      private final String channel;
      private final int retryCount;

      public QueryIdListener(String key, long timeoutMillis, Context context, String appId, String channel, int retryCount, Transform2<? super String, Unit> callback) {
         Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
         Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
         Preconditions2.checkNotNullParameter(appId, StringHelper.decode(""));
         Preconditions2.checkNotNullParameter(channel, StringHelper.decode(""));
         this.key = key;
         this.timeoutMillis = timeoutMillis;
         this.context = context;
         this.appId = appId;
         this.channel = channel;
         this.retryCount = retryCount;
         this.callback = (Transform2<String, Unit>) callback;
      }

      /**
       * Logs the timeout and thread first, then passes the ID on to the callback when one was
       * given.
       */
      @Override
      public void handler(String id) {
         final class HandlerLogLambda extends BaseLambda implements Transform2 {
            HandlerLogLambda() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               this.appendLog((StringBuilder)o);
               return Unit.INSTANCE;
            }

            public final void appendLog(StringBuilder builder) {
               Preconditions2.checkNotNullParameter(builder, StringHelper.decode(""));
               builder.append(StringHelper.decode("") + QueryIdListener.this.getTimeoutMillis()
                     + StringHelper.decode("") + Thread.currentThread().getName());
            }
         }
         Logger3.log(this.key, new HandlerLogLambda());
         if (this.callback != null) {
            this.callback.invoke(id);
         }

      }

      public final void query() {
         final class QueryLogLambda extends BaseLambda implements Transform2 {
            QueryLogLambda() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               this.appendLog((StringBuilder)o);
               return Unit.INSTANCE;
            }

            public final void appendLog(StringBuilder builder) {
               Preconditions2.checkNotNullParameter(builder, StringHelper.decode(""));
               builder.append(StringHelper.decode("") + QueryIdListener.this.getTimeoutMillis()
                     + StringHelper.decode("") + QueryIdListener.this.getAppId() + StringHelper.decode("")
                     + QueryIdListener.this.getChannel() + StringHelper.decode("") + QueryIdListener.this.getRetryCount()
                     + StringHelper.decode("") + Thread.currentThread().getName());
            }
         }
         // Logs the request settings before the request is made, so the log shows a query even if
         // the SDK call then throws.
         Logger3.log(this.key, new QueryLogLambda());

         try {
            // Uses the application context instead of the given one. Any error thrown by the SDK
            // call is swallowed, so this worker then sends no answer, and the caller's wait ends
            // at its time limit unless another worker answers.
            Main.getQueryID(this.context.getApplicationContext(), this.appId, this.channel, this.retryCount, this);
         } catch (Throwable ignored) {
         }

      }

      public final long getTimeoutMillis() {
         return this.timeoutMillis;
      }

      public final String getAppId() {
         return this.appId;
      }

      public final String getChannel() {
         return this.channel;
      }

      public final int getRetryCount() {
         return this.retryCount;
      }
   }
}
