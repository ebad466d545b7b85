package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer level to 10. */
final class TriggerTenAction extends DebugAction {
    public static final TriggerTenAction INSTANCE = new TriggerTenAction();

    public final void run() {
        SessionTimer.instance.setLevel(10);
    }
}
