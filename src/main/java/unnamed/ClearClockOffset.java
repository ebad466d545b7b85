package unnamed;

/** Debug-panel action (RewardsDialog): clears the debug clock offset. */
final class ClearClockOffset extends DebugAction {
    public static final ClearClockOffset instance = new ClearClockOffset();

    public final void run() {
        FirstUseClock.INSTANCE.setFirstUse(0L);
    }
}
