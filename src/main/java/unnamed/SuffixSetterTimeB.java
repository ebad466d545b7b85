package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with days since first use. */
final class SuffixSetterTimeB extends DebugLineBinder {
    public static final SuffixSetterTimeB INSTANCE = new SuffixSetterTimeB();

    @Override
    Object value() {
        return FirstUseClock.INSTANCE.getDaysSinceFirstUse();
    }
}
