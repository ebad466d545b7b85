/*
 * Hooks that UpdateScheduler calls on each event just before sending it.
 */
package unnamed;

public interface RequestListener {
    void onPrepared(EventBuilder2 request);

    void onCompleted(EventBuilder2 request);
}
