/*
 * Forwards start events to the given listener and does nothing on stop events.
 */
package unnamed;

import androidx.annotation.NonNull;

class LifecycleStartObserver implements LifecycleDispatcher {
  @Override
  public void onStart(@NonNull LifecycleListener2 LifecycleListener2) {
    LifecycleListener2.onStart();
  }

  @Override
  public void onStop(@NonNull LifecycleListener2 LifecycleListener2) {
  }
}
