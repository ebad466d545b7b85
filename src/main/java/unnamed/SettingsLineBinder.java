package unnamed;

/** Debug-panel text binder (RewardsDialog): shows the label with the session-timer level. */
final class SettingsLineBinder extends DebugLineBinder {
    public static final SettingsLineBinder instance = new SettingsLineBinder();

    @Override
    Object value() {
        return SessionTimer.instance.getLevelA();
    }
}
