package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the version tag in brackets. */
final class ParenVersionTextSetter extends DebugLineBinder {
    public static final ParenVersionTextSetter INSTANCE = new ParenVersionTextSetter();

    @Override
    Object value() {
        return "(" + UsageRanker.INSTANCE.getVersionTag() + ")";
    }
}
