/*
 * Start and stop callbacks; ListenerRegistry.attach only passes the listener to
 * Preconditions2.checkNotNull and stores it nowhere.
 */
package unnamed;

public interface LifecycleListener {
   void onStarted();

   void onStopped();

   public final class ListenerRegistry {
      public static void attach(LifecycleListener listener) {
         Preconditions2.checkNotNull(listener, StringHelper.decode(""));
      }
   }
}
