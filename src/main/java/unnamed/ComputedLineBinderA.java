package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the risk level. */
final class ComputedLineBinderA extends DebugLineBinder {
    public static final ComputedLineBinderA instance = new ComputedLineBinderA();

    @Override
    Object value() {
        return RiskChecker.instance.getRiskLevel();
    }
}
