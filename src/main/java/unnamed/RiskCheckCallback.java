/*
 * Receives the outcome of a check: a Primary level or an error message.
 */
package unnamed;

public interface RiskCheckCallback {
    void onResult(Primary level);

    void onError(String message);
}
