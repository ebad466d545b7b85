/*
 * Provides a blocking future for one image load, which also acts as that load's target and
 * listener. The loader calls onResourceReady or onLoadFailed, which record the outcome under the
 * object's monitor and wake every waiter. Both get methods block in waitForResult until an
 * outcome, a cancellation or the timeout. Waiter wraps wait and notifyAll so tests can replace it,
 * and getSize reports the fixed width and height given at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<R> implements ResultFuture<R>, RequestListener2<R> {
   /**
    * Waiter has no state, so one instance serves every future.
    */
   private static final Waiter DEFAULT_WAITER = new Waiter();
   @Nullable
   private GlideException exception;
   private final int width;
   private final int height;
   private final boolean checkThread;
   private final Waiter waiter;
   private boolean resultReady;
   private boolean loadFailed;
   private boolean cancelled;
   @Nullable
   private Request2 request;
   @Nullable
   private R resource;

   public RequestFuture(int width, int height) {
      this(width, height, true, DEFAULT_WAITER);
   }

   /**
    * Package-private so tests can turn off the thread check and inject their own Waiter.
    */
   RequestFuture(int width, int height, boolean assertBackgroundThread, Waiter waiter) {
      this.width = width;
      this.height = height;
      this.checkThread = assertBackgroundThread;
      this.waiter = waiter;
   }

   // A null timeout waits without limit
   private synchronized R waitForResult(Long timeout) throws InterruptedException, ExecutionException, TimeoutException {
      // The thread check runs only when the call could actually block; a finished future can be
      // read from any thread.
      if (this.checkThread && !this.isDone()) {
         Queues.assertBackgroundThread();
      }

      // Before waiting, cancellation takes precedence over failure and result; after waiting,
      // failure is checked first.
      if (this.cancelled) {
         throw new CancellationException();
      }

      if (this.loadFailed) {
         throw new ExecutionException(this.exception);
      }

      if (this.resultReady) {
         return this.resource;
      }

      if (timeout == null) {
         // Object.wait(0) waits with no time limit; it waits once, and the checks below decide the
         // outcome after waking.
         this.waiter.waitOn(this, 0L);
      } else if (timeout > 0L) {
         long now = System.currentTimeMillis();
         long deadline = now + timeout;

         // Remaining time is recomputed after each wakeup: a 500 ms timeout started at 1000 has
         // deadline 1500, and waking at 1200 waits 300 more.
         while(!this.isDone() && now < deadline) {
            this.waiter.waitOn(this, deadline - now);
            now = System.currentTimeMillis();
         }
      }

      // Thread.interrupted also clears the thread's interrupted flag.
      if (Thread.interrupted()) {
         throw new InterruptedException();
      } else if (this.loadFailed) {
         throw new ExecutionException(this.exception);
      } else if (this.cancelled) {
         throw new CancellationException();
      } else if (!this.resultReady) {
         throw new TimeoutException();
      } else {
         return this.resource;
      }
   }

   @Override
   @Nullable
   public synchronized Request2 getRequest() {
      return this.request;
   }

   @Override
   public synchronized void onResourceReady(@NonNull R resource, @Nullable TypedMarker<? super R> glideAnimation) {
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
   }

   @Override
   public synchronized boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource) {
      // Records the failure and wakes every thread blocked in waitForResult; the exception may be
      // null.
      this.loadFailed = true;
      this.exception = e;
      this.waiter.notifyOn(this);
      return false;
   }

   @Override
   public void onLoadFailed(@Nullable Drawable errorDrawable) {
   }

   @Override
   public synchronized void setRequest(@Nullable Request2 request) {
      this.request = request;
   }

   @Override
   public synchronized boolean cancel(boolean mayInterruptIfRunning) {
      // Once there is a result, a failure or an earlier cancel, this returns false and changes
      // nothing.
      if (this.isDone()) {
         return false;
      } else {
         this.cancelled = true;
         this.waiter.notifyOn(this);
         // The request is cleared and dropped only when interruption is allowed; otherwise it
         // keeps running, but waiters still see cancellation.
         if (mayInterruptIfRunning && this.request != null) {
            this.request.clear();
            this.request = null;
         }

         return true;
      }
   }

   @Override
   public R get() throws InterruptedException, ExecutionException {
      try {
         return this.waitForResult((Long)null);
      } catch (TimeoutException e) {
         // TimeoutException is not declared by this get, so it is rethrown wrapped in
         // AssertionError.
         throw new AssertionError(e);
      }
   }

   @Override
   public R get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      // The timeout is converted to milliseconds, e.g. 2 SECONDS becomes 2000.
      return this.waitForResult(unit.toMillis(timeout));
   }

   @Override
   public synchronized boolean onResourceReady(R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource) {
      // Stores the resource and wakes all waiters; the flag and value are set together under the
      // lock, so a waiter never sees one without the other.
      this.resultReady = true;
      this.resource = resource;
      this.waiter.notifyOn(this);
      return false;
   }

   @Override
   public synchronized boolean isCancelled() {
      return this.cancelled;
   }

   @Override
   public synchronized boolean isDone() {
      return this.cancelled || this.resultReady || this.loadFailed;
   }

   @Override
   public void getSize(@NonNull ValueChangeListener cb) {
      // Reports the fixed size synchronously to the callback.
      cb.onValuesChanged(this.width, this.height);
   }

   @Override
   public void removeCallback(@NonNull ValueChangeListener cb) {
   }

   @Override
   public synchronized void onLoadStarted(@Nullable Drawable placeholder) {
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   @VisibleForTesting
   static class Waiter {
      void waitOn(Object object, long timeoutMillis) throws InterruptedException {
         object.wait(timeoutMillis);
      }

      void notifyOn(Object object) {
         object.notifyAll();
      }
   }
}
