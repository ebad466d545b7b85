package unnamed;

/** Debug-panel action (RewardsDialog): switches the debug clock (FirstUseClock enabled flag) on/off. */
final class ToggleFlagAction extends DebugAction {
    public static final ToggleFlagAction INSTANCE = new ToggleFlagAction();

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setEnabled(!clock.isEnabled());
    }
}
