package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the risk logging flag. */
final class ResultTextSetter extends DebugLineBinder {
    public static final ResultTextSetter INSTANCE = new ResultTextSetter();

    @Override
    Object value() {
        return RiskChecker.instance.getLoggingFlag().get();
    }
}
