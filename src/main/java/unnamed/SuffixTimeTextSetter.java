package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with weeks since first use. */
final class SuffixTimeTextSetter extends DebugLineBinder {
    public static final SuffixTimeTextSetter INSTANCE = new SuffixTimeTextSetter();

    @Override
    Object value() {
        return FirstUseClock.INSTANCE.getWeeksSinceFirstUse();
    }
}
