package unnamed;

public interface RiskCheckCallback {
    void onResult(RiskLevel level);

    void onError(String message);
}
