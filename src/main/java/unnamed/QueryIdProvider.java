/*
 * Supplies a device query id through the DataSource interface and uses it to build timed events.
 * The id lives in SettingsStore3; each fetch-style method checks that cache first and, when it is
 * empty, runs a blocking QueryIdFetcher lookup on the calling worker thread, then stores any
 * non-empty result through recordQueryId. getJob and setEnabled(true) instead launch coroutines on
 * the IO dispatcher: one starts the asynchronous Main query, whose listener records the id later,
 * and the other repeats the blocking lookup. Each step logs under appKey through Logger3 with a
 * matching log writer.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.annotation.WorkerThread;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class QueryIdProvider implements DataSource {
   private final Context context;
   private final String appKey;
   /**
    * Set to true only when Main.init, both setConfig calls and Main.getQueryID all return without
    * throwing; nothing shown resets it, and QueryIdLogWriter reports it.
    */
   private AtomicBoolean queryStarted;
   /**
    * Set to true by recordQueryId each time a non-empty id is stored.
    */
   private AtomicBoolean reportSent;
   /**
    * Callback that queryIdAsync hands to Main.getQueryID when getJob runs; each id it receives
    * goes through recordQueryIdWithDefaults with mask 2.
    */
   private final Listener listener;

   public QueryIdProvider(Context context, String appKey) {
      Preconditions2.checkParameter(context, StringHelper.decode(""));
      Preconditions2.checkParameter(appKey, StringHelper.decode(""));
      this.context = context;
      // The field holds whatever requireValue returns, cast to String, rather than the argument
      // itself.
      Object key = Preconditions2.requireValue(appKey, StringHelper.decode(""));
      this.appKey = (String)key;
      this.queryStarted = new AtomicBoolean(false);
      this.reportSent = new AtomicBoolean(false);
      this.listener = (Listener)(new Listener() {
         @Override
         public void handler(String id) {
             // Mask 2 makes the stored record use timestamp 0, which RecordLogWriter prints as an
             // empty time, so ids from the asynchronous query are logged without a time.
             QueryIdProvider.recordQueryIdWithDefaults(QueryIdProvider.this, id, 0L, 2, null);
         }
      });
   }

   public final Context getContext() {
      return this.context;
   }

   public final int getVersion() {
      // A fixed value; several methods call it and discard the result.
      return 11;
   }

   public final String getCachedId() {
      // An empty value means no id yet: each fetch-style method and NetChangeTask tests length()
      // == 0 to decide whether to run a lookup.
      return SettingsStore3.INSTANCE.getSavedValue();
   }

   /**
    * The static accessors below are what the coroutine classes nested in the methods use to reach
    * this provider's fields and private methods.
    */
   public static final AtomicBoolean getQueryStarted(QueryIdProvider provider) {
      return provider.queryStarted;
   }

   public static final void forwardRecord(QueryIdProvider o, String s, long l) {
       o.recordQueryId(s, l);
   }

   public static final Job requestQueryId(QueryIdProvider provider, Listener listener) {
      return provider.queryIdAsync(listener);
   }

   public static final String getAppKey(QueryIdProvider provider) {
      return provider.appKey;
   }

   public static final Listener request(QueryIdProvider provider) {
      return provider.listener;
   }

   public static final QueryIdFetcher buildRequestFor(QueryIdProvider provider, String suffix) {
      return provider.buildRequest(suffix);
   }

   // Bit 2 of the mask selects the default timestamp of 0.
   static void recordQueryIdWithDefaults(QueryIdProvider provider, String id, long timestamp, int mask, Object unused) {
      // Example: mask 2 with timestamp 500 gives 2 & 2 = 2, so 0 is recorded; mask 0 gives 0, so
      // 500 is kept.
      provider.recordQueryId(id, (mask & 2) != 0 ? 0L : timestamp);
   }

   private final QueryIdFetcher buildRequest(String suffix) {
      getVersion();
      String fallbackUrl = RemoteConfig.Endpoints.INSTANCE.getFallbackUrl();
      String gKey = ConfigFetcher.getDeviceId(this.context);
      // Example: appKey "k" with suffix "x" gives name "k_x"; a null or empty suffix gives plain
      // "k".
      String name = suffix == null || suffix.length() == 0 ? appKey : appKey + "_" + suffix;
      Context context = this.context;
      return new QueryIdFetcher(name, context, fallbackUrl, gKey, 1);
   }

   /**
    * The lock covers only the launch; the coroutine body runs later on an IO thread outside it, so
    * two calls can start two queries that overlap.
    */
   private final synchronized Job queryIdAsync(Listener idListener) {
      getVersion();
      GlobalScope scope = GlobalScope.INSTANCE;
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      @DebugMetadata(c = "com.rentevex.seaspar.seaspatrategy.seaspat2.ReaspaiskDU$onSDKCreateId$1", f = "ReaspaiskDU.kt", l = {}, m = "invokeSuspend")
      final class QueryIdTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
         int label;

         QueryIdTask(Continuation<? super QueryIdTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            return ((QueryIdTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new QueryIdTask((Continuation) completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineIntrinsics.getCoroutineSuspended();
            // This body has no suspension point, so state 0 is the only valid one and any other
            // label throws.
            if (label != 0) {
               throw new IllegalStateException(StringHelper.decode(""));
            }
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            RemoteConfig.Endpoints fApiUrl = RemoteConfig.Endpoints.INSTANCE;
            String apiUrl = fApiUrl.getApiUrl();
            String fallbackUrl = fApiUrl.getFallbackUrl();
            String gKey = ConfigFetcher.getDeviceId(QueryIdProvider.this.getContext());

            try {
               // The calls run in order inside one try: if any of them throws, the later calls are
               // skipped, queryStarted stays false and the error is only printed.
               Main.init(QueryIdProvider.this.getContext().getApplicationContext(), apiUrl);
               Main.setConfig(StringHelper.decode(""), StringHelper.decode(""));
               Main.setConfig(StringHelper.decode(""), StringHelper.decode(""));
               // The result arrives later through the listener passed to queryIdAsync, not as a
               // return value.
               Main.getQueryID(QueryIdProvider.this.getContext().getApplicationContext(), fallbackUrl, gKey, 1, idListener);
               QueryIdProvider.getQueryStarted(QueryIdProvider.this).set(true);
            } catch (Throwable e) {
               e.printStackTrace();
            }

            // Written after the try either way, so the log records whether the query call was
            // reached.
            Logger3.log(QueryIdProvider.getAppKey(QueryIdProvider.this), new QueryIdLogWriter(apiUrl, fallbackUrl, gKey, 1, QueryIdProvider.this));
            return Unit.INSTANCE;
         }
      }
      // Returns at once with the launched Job; joining it waits for this body to finish, not for
      // the listener callback.
      return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new QueryIdTask(null));
   }

   private final void recordQueryId(String id, long timestamp) {
      getVersion();
      // Every id is logged, including null and empty ones.
      Logger3.log(appKey, new RecordLogWriter(timestamp, id));
      // A null id gives null and an empty id gives FALSE; neither equals TRUE, so only a non-empty
      // id overwrites the cache and sets reportSent.
      if (Preconditions2.isEqual(id == null ? null : Boolean.valueOf(id.length() > 0), Boolean.TRUE)) {
         SettingsStore3.INSTANCE.setSavedValue(id);
         this.reportSent.set(true);
      }
   }

   @Override
   @WorkerThread
   public ValueHolder2 fetchLatest(PropertyBag params) {
      // One timestamp is shared by the start log, the lookup, the event builder and the result
      // log.
      long timestamp = System.currentTimeMillis();
      String label = StringHelper.decode("");
      Logger3.log(this.appKey, new FetchLatestStartLogWriter(label, timestamp));

      try {
        // A null cached id makes length() throw inside this try, where it is swallowed; the null
        // case is handled again below.
        if (getCachedId().length() == 0) {
            // Passes 15000 where fetchPage, fetch and save pass 5000; any failure is caught, so
            // the method always goes on to re-read the cache.
            recordQueryId(buildRequest(StringHelper.decode("")).queryIdBlocking(1, 15000L, timestamp), timestamp);
         }
      } catch (Throwable ignored) {
      }
      // Read again so that an id stored by the lookup above is used.
      String cachedId = getCachedId();
      if (cachedId == null || cachedId.length() == 0) {
          Primary primary = Primary.RiskLevelCompanion.getDefault();
          Logger3.log(this.appKey, new RequestLogWriter(label, timestamp, primary));
          // With no id at all, returns the default Primary and no event rather than an event with
          // an empty id.
          return new ValueHolder2(primary, null, 2, null);
      } else {
          TimedEventBuilder builder2 = new TimedEventBuilder(timestamp, 0L, 0L, 0L, 14, null);
          builder2.put(StringHelper.decode(""), RemoteConfig.Endpoints.INSTANCE.getBaseUrl());
          builder2.put(StringHelper.decode(""), RemoteConfig.Keys.INSTANCE.getKeyD());
          builder2.put(StringHelper.decode(""), getCachedId());
          // Only KeyedValue params add the extra entries; any other params, including null, add
          // nothing.
          if (params instanceof KeyedValue) {
              builder2.put(StringHelper.decode(""), ((KeyedValue) params).getValue());
              builder2.put(StringHelper.decode(""), ((KeyedValue)params).getLabel());
              builder2.put(StringHelper.decode(""), StringHelper.decode(""));
          }
          TimedEvent builder = builder2.load();
          Logger3.log(this.appKey, new FetchLatestResultLogWriter(label, timestamp, builder));
          return new ValueHolder2(builder.getPrimary(), builder);
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
       // The interface's default behaviour runs first; passing false does nothing more here.
       DataSource.DefaultImpls.setEnabled(this, enabled);
       if (enabled) {
         GlobalScope scope = GlobalScope.INSTANCE;
         Dispatchers dispatchers = Dispatchers.INSTANCE;
         @DebugMetadata(c = "com.rentevex.seaspar.seaspatrategy.seaspat2.ReaspaiskDU$onNetChange$1", f = "ReaspaiskDU.kt", l = {}, m = "invokeSuspend")
         final class NetChangeTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            NetChangeTask(Continuation<? super NetChangeTask> completion) {
               super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
               return ((NetChangeTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
               return (Continuation<Unit>) (Continuation) new NetChangeTask((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               CoroutineIntrinsics.getCoroutineSuspended();
               if (label != 0) {
                  throw new IllegalStateException(StringHelper.decode(""));
               }
               ResultKt.throwOnFailure(result);

               try {
                  // The cache is checked again inside the coroutine, so an id stored since the
                  // launch skips the lookup.
                  if (QueryIdProvider.this.getCachedId().length() == 0) {
                     long tm = System.currentTimeMillis();
                     Logger3.log(QueryIdProvider.getAppKey(QueryIdProvider.this), new NetChangeLogWriter(enabled, tm));
                     // Passes 3 as the first argument where the fetch-style methods pass 1.
                     String id = QueryIdProvider.buildRequestFor(QueryIdProvider.this, StringHelper.decode("")).queryIdBlocking(3, 15000L, tm);
                     // forwardRecord passes the real time, so this record logs a time, unlike ids
                     // coming through the listener.
                     QueryIdProvider.forwardRecord(QueryIdProvider.this, id, tm);
                  }
               } catch (Throwable ignored) {
               }

               return Unit.INSTANCE;
            }
         }
         // The Job is not returned, so callers cannot wait for or cancel this lookup.
         BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetChangeTask(null));
      }
   }

   @Override
   @WorkerThread
   public ValueHolder2 fetchPage(PropertyBag params) {
      long timestamp = System.currentTimeMillis();
      String label = StringHelper.decode("");
      Logger3.log(this.appKey, new FetchPageStartLogWriter(label, timestamp));

      try {
        // Passes 5000 where fetchLatest passes 15000.
        if (getCachedId().length() == 0) {
            recordQueryId(buildRequest(StringHelper.decode("")).queryIdBlocking(1, 5000L, timestamp), timestamp);
        }
      } catch (Throwable ignored) {
      }
      // Unlike fetchLatest, the event is built even when no id was found, using whatever
      // getCachedId returns.
      TimedEventBuilder builder2 = new TimedEventBuilder(timestamp, 0L, 0L, 0L, 14, null);
      builder2.put(StringHelper.decode(""), RemoteConfig.Endpoints.INSTANCE.getBaseUrl());
      // The four builders differ in their key: fetch uses keyA, fetchPage keyB, save keyC and
      // fetchLatest keyD.
      builder2.put(StringHelper.decode(""), RemoteConfig.Keys.INSTANCE.getKeyB());
      builder2.put(StringHelper.decode(""), getCachedId());
      builder2.put(StringHelper.decode(""), StringHelper.decode(""));
      TimedEvent builder = builder2.load();
      Logger3.log(this.appKey, new FetchPageResultLogWriter(label, timestamp, builder));
      return new ValueHolder2(builder.getPrimary(), builder);
   }

   @Override
   @WorkerThread
   public ValueHolder2 fetch(PropertyBag params) {
      long timestamp = System.currentTimeMillis();
      String label = StringHelper.decode("");
      Logger3.log(this.appKey, new FetchStartLogWriter(label, timestamp));

      try {
         if (getCachedId().length() == 0) {
            recordQueryId(buildRequest(StringHelper.decode("")).queryIdBlocking(1, 5000L, timestamp), timestamp);
         }
      } catch (Throwable ignored) {
      }

      TimedEventBuilder builder2 = new TimedEventBuilder(timestamp, 0L, 0L, 0L, 14, null);
      builder2.put(StringHelper.decode(""), RemoteConfig.Endpoints.INSTANCE.getBaseUrl());
      builder2.put(StringHelper.decode(""), RemoteConfig.Keys.INSTANCE.getKeyA());
      builder2.put(StringHelper.decode(""), getCachedId());
      builder2.put(StringHelper.decode(""), StringHelper.decode(""));
      TimedEvent builder = builder2.load();
      // The log writer is built only after load(), so it reports the same primary value that is
      // returned.
      Logger3.log(this.appKey, new FetchResultLogWriter(label, timestamp, builder));

      return new ValueHolder2(builder.getPrimary(), builder);
   }

   @Override
   @WorkerThread
   public ValueHolder2 save(PropertyBag params) {
      long timestamp = System.currentTimeMillis();
      String label = StringHelper.decode("");
      // save logs its start with QueryLogWriter and its result with ResultLogWriter.
      Logger3.log(this.appKey, new QueryLogWriter(label, timestamp));

      try {
         if (getCachedId().length() == 0) {
            recordQueryId(buildRequest(StringHelper.decode("")).queryIdBlocking(1, 5000L, timestamp), timestamp);
         }
      } catch (Throwable ignored) {
      }

      TimedEventBuilder builder2 = new TimedEventBuilder(timestamp, 0L, 0L, 0L, 14, null);
      builder2.put(StringHelper.decode(""), RemoteConfig.Endpoints.INSTANCE.getBaseUrl());
      builder2.put(StringHelper.decode(""), RemoteConfig.Keys.INSTANCE.getKeyC());
      builder2.put(StringHelper.decode(""), getCachedId());
      // Only ErrorRecord params add code, message and detail entries; any other params add
      // nothing.
      if (params instanceof ErrorRecord) {
         builder2.put(StringHelper.decode(""), ((ErrorRecord)params).getCode());
         builder2.put(StringHelper.decode(""), ((ErrorRecord)params).getMessage());
         builder2.put(StringHelper.decode(""), ((ErrorRecord)params).getDetail());
      }
      TimedEvent builder = builder2.load();
      Logger3.log(this.appKey, new ResultLogWriter(label, timestamp, builder));

      return new ValueHolder2(builder.getPrimary(), builder);
   }

   @Override
   @WorkerThread
   public Job getJob() {
      long timestamp = System.currentTimeMillis();
      // The start log holds only the time; no label is used here.
      Logger3.log(this.appKey, new StartLogWriter(timestamp));
      GlobalScope scope = GlobalScope.INSTANCE;
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      @DebugMetadata(c = "com.rentevex.seaspar.seaspatrategy.seaspat2.ReaspaiskDU$onUserAcceptEnter$2", f = "ReaspaiskDU.kt", l = 160, m = "invokeSuspend")
      final class UserAcceptTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
         int label;

         UserAcceptTask(Continuation<? super UserAcceptTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            return ((UserAcceptTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new UserAcceptTask((Continuation) completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
            int currentLabel = label;
            if (currentLabel != 0) {
               // Label 1 means the join below suspended and the coroutine is now being resumed;
               // any other value throws.
               if (currentLabel != 1) {
                  throw new IllegalStateException(StringHelper.decode(""));
               }
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               QueryIdProvider provider = QueryIdProvider.this;
               // Starts the asynchronous query with the provider's own listener, so any id it
               // delivers reaches recordQueryId.
               Job job = QueryIdProvider.requestQueryId(provider, QueryIdProvider.request(provider));
               // The label is set before joining so that a later resume takes the branch above
               // instead of starting a second query.
               label = 1;
               // If the inner job is still running, join returns the suspended marker, which is
               // passed up so the coroutine waits; otherwise it falls through and finishes now.
               if (job.join(this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         }
      }
      // The returned Job completes only after the inner query job has finished.
      return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserAcceptTask(null));
   }

   @Override
   public String getName() {
      // Returns the cached id, so the name is empty or null until a lookup has stored one.
      return this.getCachedId();
   }
}
