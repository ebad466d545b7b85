/*
 * Tracks whether an activity of the app is currently resumed, in one process-wide flag. init
 * registers a lifecycle listener on the Application. From then on, each resume sets the flag and
 * each pause clears it, so the value follows the latest of those two events. The other callbacks
 * only check their arguments. Until the first resume after init, isForeground returns false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppForegroundTracker {
  /**
   * Volatile so that a read on any thread sees the last write made by the lifecycle callbacks.
   */
  private static volatile boolean foreground;
  public static final AppForegroundTracker instance;

  private AppForegroundTracker() {
  }

  public static final void setForeground(boolean foreground) {
    AppForegroundTracker.foreground = foreground;
  }

  public final boolean isForeground() {
    return foreground;
  }

  public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    LifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    }

    @Override
    public void onActivityStarted(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      AppForegroundTracker.setForeground(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      AppForegroundTracker.setForeground(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(bundle, StringHelper.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    }
  }

  /**
   * Must run before isForeground means anything; each call registers one more listener, and every
   * listener writes the same values.
   */
  public final void init(Application app) {
    Preconditions2.checkNotNullParameter(app, StringHelper.decode(""));
    registerCallbacks(app);
  }

  private final void registerCallbacks(Application app) {
    app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
  }

  static {
    instance = new AppForegroundTracker();
  }
}
