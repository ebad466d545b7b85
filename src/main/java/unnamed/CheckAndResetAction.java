package unnamed;

/** Debug-panel action (RewardsDialog): switches DebugFlags on/off. */
final class CheckAndResetAction extends DebugAction {
    public static final CheckAndResetAction INSTANCE = new CheckAndResetAction();

    public final void run() {
        DebugFlags.setEnabled(!DebugFlags.isEnabled());
    }
}
