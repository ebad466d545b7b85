package unnamed;

/** Debug-panel action (RewardsDialog): sets the session-timer limit to -1. */
final class NegateCounterAction extends DebugAction {
    public static final NegateCounterAction INSTANCE = new NegateCounterAction();

    public final void run() {
        SessionTimer.instance.setLimit(-1);
    }
}
