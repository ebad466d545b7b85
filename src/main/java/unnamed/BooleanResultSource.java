/*
 * Extends LifecycleListener2 and nests Listener2, a callback taking one boolean result.
 */
package unnamed;

public interface BooleanResultSource extends LifecycleListener2 {
   public interface Listener2 {
      void onResult(boolean value);
   }
}
