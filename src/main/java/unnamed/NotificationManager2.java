/*
 * Singleton that drives the app's notifications. start sets a flag and launches a background loop
 * once. Each minute, when the remote flag allows, the loop runs checkNotificationIO. That check
 * turns each configured interval label into a typed notification with a level, splits them into
 * two sorted groups and processes both groups in parallel coroutines that share this object's
 * lock. Within a group, each notification is told whether an earlier one was already shown. Other
 * entry points show a single remote-flag notification, launch the install-tip job, or record
 * dialog events.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.content.Context;

import androidx.annotation.WorkerThread;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

public final class NotificationManager2 {

   public static final NotificationManager2 INSTANCE = new NotificationManager2();
   /**
    * Set by startCheckNotificationLoop; while it is non-null, later calls do not launch a second
    * loop.
    */
   private static Job checkJob;
   /**
    * Set true by start and copied into each notification's dirty flag during partitioning. It is
    * volatile so the IO threads see the write made by the caller of start.
    */
   private static volatile boolean notificationsEnabled;
   /**
    * Source of the interval list that is read fresh on every check.
    */
   private static final IntervalSource sourceA = new IntervalSource();
   private static final EventTracker2 sourceB = new EventTracker2();

   /**
    * Debug log run on the main thread when the loop is launched.
    */
   private static final void logCheckStart() {
      String tag = StringHelper.decode("");
      String message = StringHelper.decode("");
      String detail = StringHelper.decode("");
      LogUtil.debugJoined(tag, message, detail);
   }

   @WorkerThread
   private final Object checkNotificationIO(Continuation<? super kotlin.Unit> cont) {
      Context context = getAppContext();
      if (context == null) {
         MainThreadRunner.INSTANCE.runOnUiThread(() -> logCheckNotificationStart());
         return kotlin.Unit.INSTANCE;
      } else {
         boolean enabled = NotificationHelper2.INSTANCE.isNotificationEnabled(context);
         List sorted = partitionNotifications(sourceA.getIntervals(), enabled);
         Object result = BuildersKt.withContext(
                 Dispatchers.getIO(),
                 new CheckNotificationIOBlock(context, sorted, null),
                 cont);
         // Passing the suspended marker on lets the caller suspend until CheckNotificationIOBlock
         // completes.
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
      }
   }

   /**
    * Static bridge through which the coroutine classes reach the private check.
    */
   public static final Object checkNotificationIOStatic(NotificationManager2 manager, Continuation continuation) {
      return manager.checkNotificationIO(continuation);
   }

   public static final long getCurrentTimeOf(NotificationManager2 manager) {
      return manager.getCurrentTime();
   }

   /**
    * Time from FirstUseClock, used as the shared start time for both groups and in their logs.
    */
   private final long getCurrentTime() {
      FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
      return firstUseClock.getNowMillis();
   }

   public static final boolean isNotificationEnabledFor(NotificationManager2 manager) {
      return manager.isNotificationAllowed();
   }

   /**
    * Gate checked by the loop before each pass; its value comes from RemoteFlagManager.
    */
   private final boolean isNotificationAllowed() {
      return RemoteFlagManager.INSTANCE.isEnabled();
   }

   // Splits the configured notifications into two groups, each sorted by level.
   private final List<List<BaseNotification2>> partitionNotifications(List<IntervalConfig> intervals, boolean enabled) {
      // queue1 becomes group 0, handled by CheckJob1Action; queue2 becomes group 1, handled by
      // CheckJob2Action.
      ArrayList queue1 = new ArrayList();
      ArrayList queue2 = new ArrayList();
      List buckets = new ArrayList();
      BaseNotification2 notification = null;
      Iterator iterator = intervals.iterator();

      while (iterator.hasNext()) {
         IntervalConfig config = (IntervalConfig)iterator.next();
         String label = config.getLabel();

         // The switch on hashCode is confirmed with equals, so a different label sharing a hash
         // adds nothing. Each case creates one notification type, fixes its level and picks its
         // queue: queue1 gets levels 5, 1, 2 and 3, and queue2 gets 1, 3, 4, 5 and 2.
         switch (label.hashCode()) {
            case -2138785564:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new RewardNotification(config, 0, 2, null));
                  notification.setLevel(1);
                  queue2.add(notification);
               }
               break;
            case -1775294752:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new InstallTipNotification(config, 0, 2, null));
                  notification.setLevel(3);
                  queue2.add(notification);
               }
               break;
            case -1620056628:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new UpdateNotification(config, 0, 2, null));
                  notification.setLevel(4);
                  queue2.add(notification);
               }
               break;
            case 903537305:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new DailyNotification(config, 0, 2, null));
                  notification.setLevel(5);
                  queue2.add(notification);
               }
               break;
            case 963410549:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new NotificationTask(config, 0, 2, null));
                  notification.setLevel(5);
                  queue1.add(notification);
               }
               break;
            case 1870260678:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new PromoNotification(config, 0, 2, null));
                  notification.setLevel(2);
                  queue2.add(notification);
               }
               break;
            case 1987283877:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new ReadyRewardNotification(config, 0, 2, null));
                  notification.setLevel(1);
                  queue1.add(notification);
               }
               break;
            case 1987283881:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new BannerNotification(config, 0, 2, null));
                  notification.setLevel(2);
                  queue1.add(notification);
               }
               break;
            case 1987283893:
               if (label.equals(StringHelper.decode(""))) {
                  notification = (BaseNotification2)(new SilentNotification(config, 0, 2, null));
                  notification.setLevel(3);
                  queue1.add(notification);
               }
         }

         if (notification == null) {
            continue;
         }

         // dirty receives the started flag; active receives the notification permission read once
         // at the start of this check.
         notification.setDirty(notificationsEnabled);
         notification.setActive(enabled);
      }

      // Lists with zero or one element are left unsorted.
      if (!queue1.isEmpty() && queue1.size() > 1) {
         CollectionUtils.sort(queue1, new PriorityComparator());
      }

      if (!queue2.isEmpty() && queue2.size() > 1) {
         CollectionUtils.sort(queue2, new PriorityComparatorAlt());
      }

      // Both queues are added even when empty, so get(0) and get(1) in the two job classes always
      // find a list.
      buckets.add(queue1);
      buckets.add(queue2);
      return buckets;
   }

   /**
    * Repeated calls keep the flag true, and the loop launch returns early once a job exists.
    */
   public final void start() {
      if (!notificationsEnabled) {
         notificationsEnabled = true;
      }

      startCheckNotificationLoop();
   }

   private final void startCheckNotificationLoop() {
      if (checkJob != null) {
         return;
      }

      MainThreadRunner.INSTANCE.runOnUiThread(() -> logCheckStart());
      // Launched in GlobalScope on the IO dispatcher, so its lifetime is not tied to any screen.
      // It runs until cancelled.
      checkJob = BuildersKt.launch(
              GlobalScope.INSTANCE,
              Dispatchers.getIO(), CoroutineStart.DEFAULT,
              new CheckNotificationLoopJob(null));
   }

   /**
    * Returns null until the app instance is set, which checkNotificationIO treats as skipping this
    * pass.
    */
   private final Context getAppContext() {
      MeaspaainApp.Companion companion = MeaspaainApp.Companion;
      return !companion.isInstanceSet() ? null : companion.getApp();
   }

   private static final void logCheckNotificationStart() {
      String tag = StringHelper.decode("");
      String message = StringHelper.decode("");
      String detail = StringHelper.decode("");
      LogUtil.debugJoined(tag, message, detail);
   }

   /**
    * Offers each notification in list order. shown turns true after the first isShown call that
    * returns true and stays true. For [A, B, C] where only A returns true, A is called with false
    * and both B and C with true. Each item is also logged on the main thread with the start time.
    */
   private final void processNotifications(Context context, List<? extends BaseNotification2> notifications, long elapsedStart) {
      boolean shown = false;
      Iterator iterator = notifications.iterator();

      while (iterator.hasNext()) {
         final BaseNotification2 notification = (BaseNotification2)iterator.next();
         MainThreadRunner.INSTANCE.runOnUiThread(() -> logNotificationItem(notification, elapsedStart));
         if (notification.isShown(context, shown)) {
            shown = true;
         }
      }
   }

   /**
    * Builds two log texts: the start time in brackets, then the label's code from CodeRegistry,
    * the label itself and the level.
    */
   private static final void logNotificationItem(BaseNotification2 notification, long elapsedStart) {
      Intrinsics.checkNotNullParameter(notification, StringHelper.decode(""));
      String label = notification.getRequest().getLabel();
      String message1 = StringHelper.decode("");
      StringBuilder data = ((StringBuilder)(new StringBuilder(message1)).append(elapsedStart)).append("]");
      String message2 = StringHelper.decode("");
      StringBuilder info = ((StringBuilder)(new StringBuilder(message2)).append(CodeRegistry.INSTANCE.codeOf(label)).append(StringHelper.decode("")).append(label)).append(StringHelper.decode("")).append(notification.getLevel()).append(" ");
      String tag = StringHelper.decode("");
      LogUtil.debugJoined(tag, data.toString(), info.toString());
   }

   public static final void processNotificationsStatic(NotificationManager2 manager, Context context, List notifications, long elapsedStart) {
      manager.processNotifications(context, notifications, elapsedStart);
   }

   private NotificationManager2() {
   }

   /**
    * Always cancels notification id 2068 first. Only dialogType 1 records anything. When enabled
    * is true, it reports an event with default arguments, adds tag to DialogHelper's tag list and
    * records the dialog id. When it is false, it reports event 2 with notificationId.
    */
   public final void showNotification(final int dialogType, String tag, final int dialogId, boolean enabled, int notificationId) {
      Intrinsics.checkNotNullParameter(tag, StringHelper.decode(""));
      NotificationHelper.instance.cancelNotification(2068);
      if (dialogType == 1) {
         if (enabled) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            DialogHelper.reportSimpleEventDefaults(dialogHelper, 1, 0, 2, null);
            DialogHelper.getDialogTags().add(tag);
            dialogHelper.recordDialogOpen(dialogId);
         } else {
            DialogHelper.INSTANCE.reportSimpleEvent(2, notificationId);
         }
      }
   }

   public final void logEvent(Context context, String tag, int id) {
      Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
      Intrinsics.checkNotNullParameter(tag, StringHelper.decode(""));
   }

   /**
    * Shows one notification outside the loop. state comes from the promo config and defaults to 1
    * when the config or key is missing. RemoteFlagNotification receives true only when state is 1.
    * It is offered with shown false, since no other notification precedes it.
    */
   public final void showNotificationIfNeeded(Context context) {
      Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
      boolean enabled = NotificationHelper2.INSTANCE.isNotificationEnabled(context);
      JSONObject config = PromoManager.INSTANCE.getPromoConfig();
      int state = config == null ? 1 : config.optInt(StringHelper.decode(""), 1);
      BaseNotification2 notification = new RemoteFlagNotification(state == 1, 1000);
      notification.setActive(enabled);
      notification.isShown(context, false);
   }

   public final void showInstallTipNotification(CacheKey key) {
      Intrinsics.checkNotNullParameter(key, StringHelper.decode(""));
      // Fire-and-forget launch on the IO dispatcher; the caller does not wait for the tip or the
      // check.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstallTipJob(key, null));
   }

   // Runs both notification groups in parallel and waits until both are done.
   @DebugMetadata(
           c = "com.rentevex.measpadl.neaspaotification.NeaspaotifyManager$checkNotificationIO$3",
           f = "NeaspaotifyManager.kt",
           l = {209, 210},
           m = "invokeSuspend"
   )
   static final class CheckNotificationIOBlock extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
      // Start time kept across suspensions so the end log shows the same value as the start log.
      long elapsedStart;
      Context context;
      List<List<BaseNotification2>> partitions;
      int label;
      // Holds the scope given to create, then the second Deferred while the first is awaited, then
      // null.
      Object savedValue;

      CheckNotificationIOBlock(Context context, List<? extends List<? extends BaseNotification2>> partitions, Continuation<? super CheckNotificationIOBlock> completion) {
         super(2, (Continuation)completion);
         this.context = context;
         this.partitions = (List<List<BaseNotification2>>) (List) partitions;
      }

      private static final void logEnd(long time) {
         String tag = StringHelper.decode("");
         StringBuilder message = new StringBuilder(StringHelper.decode("")).append(time).append(StringHelper.decode(""));
         LogUtil.debug(tag, message.toString());
      }

      private static final void logStart(long time) {
         String tag = StringHelper.decode("");
         StringBuilder message = new StringBuilder(StringHelper.decode("")).append(time).append(StringHelper.decode(""));
         LogUtil.debug(tag, message.toString());
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
         return ((CheckNotificationIOBlock)(Object)this.create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
      }

      @Override
      public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
         // The incoming value is the CoroutineScope, stored so invokeSuspend can start both async
         // jobs in it.
         CheckNotificationIOBlock block = new CheckNotificationIOBlock(this.context, this.partitions, (Continuation)continuation);
         block.savedValue = value;
         return (Continuation<kotlin.Unit>)(Continuation)block;
      }

      @Override
      public final Object invokeSuspend(Object input) {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         int state = this.label;
         long startTime;
         // label 0 starts both jobs, 1 is waiting on the first, and 2 is waiting on the second.
         finished: {
            Deferred job2;
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     throw new IllegalStateException(StringHelper.decode(""));
                  }
                  startTime = this.elapsedStart;
                  kotlin.ResultKt.throwOnFailure(input);
                  break finished;
               }
               startTime = this.elapsedStart;
               job2 = (Deferred)this.savedValue;
               kotlin.ResultKt.throwOnFailure(input);
            } else {
               kotlin.ResultKt.throwOnFailure(input);
               CoroutineScope scope = (CoroutineScope)this.savedValue;
               long now = NotificationManager2.getCurrentTimeOf(NotificationManager2.INSTANCE);
               MainThreadRunner.INSTANCE.runOnUiThread(() -> logStart(now));
               // Both async jobs start immediately in this scope. Their shared lock on the manager
               // makes the group work run one group after the other, and their results are not
               // used.
               Deferred job1 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckJob1Action(NotificationManager2.INSTANCE, this.context, this.partitions, now, null));
               job2 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckJob2Action(NotificationManager2.INSTANCE, this.context, this.partitions, now, null));
               this.savedValue = job2;
               this.elapsedStart = now;
               this.label = 1;
               // The first job is awaited before the second; label 1 and the saved job2 let a
               // resume continue to the second await.
               if (job1.await(this) == suspended) {
                  return suspended;
               }
               startTime = now;
            }

            // Cleared so the finished block stops referencing the Deferred.
            this.savedValue = null;
            this.elapsedStart = startTime;
            this.label = 2;
            if (job2.await(this) == suspended) {
               return suspended;
            }
         }

         long endStart = startTime;
         // Logs completion with the start time captured before the jobs were launched.
         MainThreadRunner.INSTANCE.runOnUiThread(() -> logEnd(endStart));
         return kotlin.Unit.INSTANCE;
      }
   }
}
