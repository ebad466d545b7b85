package unnamed;

/** The name the risk strategy's jobs give {@link RiskCheckCallback}: told the outcome of a risk-checked user action. */
public interface ResultListener2 extends RiskCheckCallback {
}
