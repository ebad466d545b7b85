package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to 100. */
final class SetCounter100Action extends DebugAction {
    public static final SetCounter100Action INSTANCE = new SetCounter100Action();

    public final void run() {
        SessionTimer.instance.setLimit(100);
    }
}
