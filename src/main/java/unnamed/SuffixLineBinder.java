package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the suffix (region code) of the current currency setting. */
final class SuffixLineBinder extends DebugLineBinder {
    public static final SuffixLineBinder instance = new SuffixLineBinder();

    @Override
    Object value() {
        return SessionTimer.instance.getConfig().getSuffix();
    }
}
