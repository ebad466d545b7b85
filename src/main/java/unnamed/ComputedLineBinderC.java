package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the risk session id. */
final class ComputedLineBinderC extends DebugLineBinder {
    public static final ComputedLineBinderC instance = new ComputedLineBinderC();

    @Override
    Object value() {
        return RiskChecker.instance.getRiskSessionId();
    }
}
