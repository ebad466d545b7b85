package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer level to -1. */
final class NegateRefreshDelay extends DebugAction {
    public static final NegateRefreshDelay instance = new NegateRefreshDelay();

    public final void run() {
        SessionTimer.instance.setLevel(-1);
    }
}
