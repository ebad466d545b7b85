/*
 * Coroutine dispatcher backed by one AccountType scheduler, which the constructor builds from the
 * stored core and max pool sizes, keep-alive time and name. Blocks go to that scheduler, either
 * plainly through h3Sh7y or with a ResultHandler context through dispatchWithContext. When the
 * scheduler throws RejectedExecutionException, the block is handed to v5Q5qHu.ErmR2vhQ instead, so
 * callers of either path never see the rejection.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Hb1Zc;
import kotlinx.coroutines.v5Q5qHu;

public class SchedulerDispatcher extends Hb1Zc {
   private final int corePoolSize;
   private final long idleKeepAliveNs;
   private final int maxPoolSize;
   private final String schedulerName;
   private AccountType scheduler;

   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleKeepAliveNs = idleKeepAliveNs;
      this.schedulerName = schedulerName;
      this.scheduler = this.createScheduler();
   }

   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
      // Keep-alive falls back to AppConfig3.expiryNanos when the caller gives none.
      this(corePoolSize, maxPoolSize, AppConfig3.expiryNanos, schedulerName);
   }

   // 每个 defaultsMask 位表示对应参数使用默认值
   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, a mask of 5 replaces the core size and the name with defaults but keeps the
      // given max size. The marker argument is never read.
      this((defaultsMask & 1) != 0 ? AppConfig3.defaultCorePoolSize : corePoolSize,
            (defaultsMask & 2) != 0 ? AppConfig3.defaultMaxPoolSize : maxPoolSize,
            (defaultsMask & 4) != 0 ? StringHelper.decode("") : schedulerName);
   }



   private final AccountType createScheduler() {
      return new AccountType(this.corePoolSize, this.maxPoolSize, this.idleKeepAliveNs, this.schedulerName);
   }


   @Override
   public void h3Sh7y(CoroutineContext context, Runnable block) {
      try {
         // By the Kotlin $default convention, mask 6 marks the second and third arguments to take
         // their declared defaults.
         AccountType.dispatch$default(this.scheduler, block, (ResultHandler) null, false, 6, (Object) null);
      } catch (RejectedExecutionException e) {
         v5Q5qHu.ErmR2vhQ.h3Sh7y(context, block);
      }

   }

   public final void dispatchWithContext(Runnable block, ResultHandler context, boolean tailDispatch) {
      try {
         this.scheduler.dispatchWithContext(block, context, tailDispatch);
      } catch (RejectedExecutionException e) {
         // On rejection, the block and its context are first wrapped into one task by the
         // scheduler, then passed on.
         v5Q5qHu.ErmR2vhQ.W5VD0B(this.scheduler.createTask(block, context));
      }

   }
}
