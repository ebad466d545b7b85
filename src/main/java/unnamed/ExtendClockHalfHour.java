package unnamed;

/** Debug-panel action (RewardsDialog): moves the debug clock half an hour ahead. */
final class ExtendClockHalfHour extends DebugAction {
    public static final ExtendClockHalfHour instance = new ExtendClockHalfHour();

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 1800000L);
    }
}
