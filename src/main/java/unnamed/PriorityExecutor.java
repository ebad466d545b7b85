/*
 * An ExecutorService wrapper whose static factories build ThreadPoolExecutors with a custom thread
 * factory, then forward every interface call to the wrapped service. Each factory-made thread
 * lowers its own priority, optionally enables a strict network policy, and passes any Throwable
 * escaping its work to an UncaughtHandler. Fixed and priority pools queue work in a
 * PriorityBlockingQueue. The unlimited pool hands each task directly to a thread. Pool sizes
 * derive from a CPU count that is cached once, capped at 4.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PriorityExecutor implements ExecutorService {
  private static final String DEFAULT_NAME = StringHelper.decode("");
  private static final String SINGLE_NAME = StringHelper.decode("");
  private static final String BACKGROUND_NAME = StringHelper.decode("");
  private static final String UNLIMITED_NAME = StringHelper.decode("");
  private static final String PRIORITY_NAME = StringHelper.decode("");
  /**
   * Idle threads in the unlimited and priority pools end after 10 000 ms without work.
   */
  private static final long KEEP_ALIVE_TIME = TimeUnit.SECONDS.toMillis(10L);
  /**
   * Cached capped core count. A value of 0 means it has not been computed yet, and volatile makes
   * a computed value visible to other threads.
   */
  private static volatile int cpuCount;
  private final ExecutorService service;
  /**
   * Names threads from a prefix plus a running counter and wraps each thread's run with priority,
   * policy and error handling.
   */
  private static final class PriorityThreadFactory implements ThreadFactory {
    final boolean strictMode;
    private final String namePrefix;
    final UncaughtHandler handler;
    /**
     * Read for the name and then incremented, so the first thread's name ends in 0. newThread is
     * synchronized, so concurrent creations never share a number.
     */
    private int threadCount;

    PriorityThreadFactory(String namePrefix, UncaughtHandler uncaughtHandler, boolean strictMode) {

      this.namePrefix = namePrefix;
      handler = uncaughtHandler;
      this.strictMode = strictMode;
    }

    @Override // java.util.concurrent.ThreadFactory
    public synchronized Thread newThread(@NonNull Runnable runnable) {
      Thread thread;

      thread =
              new Thread(
                      runnable,
                      StringHelper.decode("") + namePrefix
                              + StringHelper.decode("")
                              + threadCount) {
                @Override // java.lang.Thread, java.lang.Runnable

                public void run() {
                  // Runs on the new thread itself, because this overload of setThreadPriority
                  // applies to the calling thread.
                  android.os.Process.setThreadPriority(9);
                  // StrictMode policies are per thread. With penaltyDeath, any network access
                  // detected on this thread ends the process.
                  if (strictMode) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build());
                  }
                  // Exceptions from tasks given to execute reach this point through the pool's
                  // worker loop. Tasks given to submit are wrapped in futures that capture their
                  // failures, so those failures never get here.
                  try {
                    super.run();
                  } catch (Throwable th) {
                    handler.handle(th);
                  }
                }
              };
      threadCount++;
      return thread;
    }
  }
  /**
   * Wraps any ExecutorService; the public factories supply ThreadPoolExecutors.
   */
  @VisibleForTesting
  PriorityExecutor(ExecutorService executorService) {
    service = executorService;
  }

  /**
   * A fixed pool of getBestThreadCount threads (at most 4), without the strict policy, logging
   * failures.
   */
  public static PriorityExecutor newDefaultPool() {
    return newPool(getBestThreadCount(), DEFAULT_NAME, UncaughtHandler.DEFAULT);
  }

  /**
   * Uses 1 thread unless the capped count reaches 4, in which case it uses 2. The pool is built by
   * newPriorityPool, so the strict policy applies.
   */
  public static PriorityExecutor newBackgroundPool() {
    int bestThreadCount = getBestThreadCount();
    int i = 1;
    if (bestThreadCount >= 4) {
      i = 2;
    }
    return newPriorityPool(i, UncaughtHandler.DEFAULT);
  }

  /**
   * Core and maximum sizes are both i, and the queue is unbounded, so the pool never grows past i
   * and never rejects for capacity. Tasks that wait in the queue are ordered by natural ordering,
   * so they must be Comparable with one another.
   */
  public static PriorityExecutor newStrictPool(int i, String namePrefix, UncaughtHandler uncaughtHandler) {
    return new PriorityExecutor(
            new ThreadPoolExecutor(
                    i, i, 0L, TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue<>(),
                    new PriorityThreadFactory(namePrefix, uncaughtHandler, true)));
  }

  /**
   * The same layout as newStrictPool, but its threads run without the network policy.
   */
  public static PriorityExecutor newPool(int i, String namePrefix, UncaughtHandler uncaughtHandler) {
    return new PriorityExecutor(new ThreadPoolExecutor(i, i, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new PriorityThreadFactory(namePrefix, uncaughtHandler, false)));
  }

  public static PriorityExecutor newSingleThreadPool() {
    return newStrictPool(1, SINGLE_NAME, UncaughtHandler.DEFAULT);
  }

  /**
   * No core threads and a SynchronousQueue: each task needs a free thread, and a new one is
   * created when none is idle.
   */
  public static PriorityExecutor newUnlimitedPool() {
    return new PriorityExecutor(new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS, new SynchronousQueue<>(), new PriorityThreadFactory(UNLIMITED_NAME, UncaughtHandler.DEFAULT, false)));
  }

  /**
   * First call computes min(4, core count), so a device with 8 cores yields 4. Later calls reuse
   * the cached value.
   */
  public static int getBestThreadCount() {
    if(cpuCount == 0) {
      cpuCount = Math.min(4, CpuInfo.getCoreCount());
    }
    return cpuCount;
  }

  /**
   * With a core size of 0, every thread is temporary and ends after the keep-alive time. Threads
   * get the strict network policy.
   */
  public static PriorityExecutor newPriorityPool(int i, UncaughtHandler uncaughtHandler) {
    return new PriorityExecutor(new ThreadPoolExecutor(0, i, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new PriorityThreadFactory(PRIORITY_NAME, uncaughtHandler, true)));
  }

  @Override
  public boolean awaitTermination(long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
    return service.awaitTermination(j, timeUnit);
  }

  @Override
  public void execute(@NonNull Runnable runnable) {
    service.execute(runnable);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException {
    return service.invokeAll(collection);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
    return service.invokeAll(collection, j, timeUnit);
  }

  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
    return service.invokeAny(collection);
  }

  @Override
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    return service.invokeAny(collection, j, timeUnit);
  }

  @Override
  public boolean isShutdown() {
    return service.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return service.isTerminated();
  }

  @Override
  public void shutdown() {
    service.shutdown();
  }

  @Override
  public String toString() {
    return service.toString();
  }

  public interface UncaughtHandler {

    /**
     * Drops every Throwable silently.
     */
    UncaughtHandler IGNORE = new UncaughtHandler() {
      @Override
      public void handle(Throwable th) {
      }
    };
    /**
     * Logs with Log.e only when the tag is loggable at level 6, Log.ERROR, and ignores null.
     */
    UncaughtHandler LOG = new UncaughtHandler() {
      @Override
      public void handle(Throwable th) {
        if (th != null && Log.isLoggable(StringHelper.decode(""), 6)) {
          Log.e(StringHelper.decode(""),
                  StringHelper.decode(""), th);
        }
      }
    };
    /**
     * Wraps a non-null Throwable in a RuntimeException, which then ends the worker thread that
     * caught it.
     */
    UncaughtHandler THROW = new UncaughtHandler() {
      @Override
      public void handle(Throwable th ) {
        if(th != null) {
          throw new RuntimeException(StringHelper.decode(""), th);
        }
      }
    };
    /**
     * Factories that take no handler use LOG.
     */
    UncaughtHandler DEFAULT = LOG;
    void handle(Throwable th);
  }

  @NonNull
  @Override
  public List<Runnable> shutdownNow() {
    return this.service.shutdownNow();
  }

  @NonNull
  @Override
  public Future<?> submit(@NonNull Runnable runnable) {
    return this.service.submit(runnable);
  }

  @NonNull
  @Override
  public <T> Future<T> submit(@NonNull Runnable runnable, T t) {
    return this.service.submit(runnable, t);
  }

  @Override
  public <T> Future<T> submit(@NonNull Callable<T> callable) {
    return this.service.submit(callable);
  }
}
