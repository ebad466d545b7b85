/*
 * Declares a count query and a readiness notification for implementers to provide.
 */
package unnamed;

public interface ResultHandler {
    int getCount();

    void onReady();
}
