package unnamed;

/** Debug-panel action (RewardsDialog): sets the session adjustment back to 0. */
final class ResetPlaybackAction extends DebugAction {
    public static final ResetPlaybackAction INSTANCE = new ResetPlaybackAction();

    public final void run() {
        SessionTimer.instance.adjustSession(0L);
    }
}
