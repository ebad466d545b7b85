package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer level to 100. */
final class SetRefreshHundred extends DebugAction {
    public static final SetRefreshHundred instance = new SetRefreshHundred();

    public final void run() {
        SessionTimer.instance.setLevel(100);
    }
}
