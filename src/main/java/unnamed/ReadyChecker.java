/*
 * Readiness is exactly the value that Logger.isEnabled() returns.
 */
package unnamed;

public class ReadyChecker {

    public final boolean isReady() {
        return Logger.isEnabled();
    }
}
