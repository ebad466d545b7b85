package unnamed;

/** Told the outcome of a risk-checked user action (register, login, task, withdraw). */
public interface ResultListener2 {
    void onResult(Primary riskLevel);

    void onError(String error);
}
