package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to 10. */
final class SetCounter10Action extends DebugAction {
    public static final SetCounter10Action INSTANCE = new SetCounter10Action();

    public final void run() {
        SessionTimer.instance.setLimit(10);
    }
}
