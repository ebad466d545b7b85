/*
 * Receives start, stop and destroy notifications from whatever owns it.
 */
package unnamed;

public interface LifecycleListener2 {
    void onDestroy();

    void onStart();

    void onStop();
}
