package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the name of the current currency setting. */
final class TimezoneLineBinder extends DebugLineBinder {
    public static final TimezoneLineBinder instance = new TimezoneLineBinder();

    @Override
    Object value() {
        return SessionTimer.instance.getConfig().getName();
    }
}
