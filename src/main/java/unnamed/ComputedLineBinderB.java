package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with whether risk logging is on. */
final class ComputedLineBinderB extends DebugLineBinder {
    public static final ComputedLineBinderB instance = new ComputedLineBinderB();

    @Override
    Object value() {
        return RiskChecker.isLoggingEnabledFor(RiskChecker.instance);
    }
}
