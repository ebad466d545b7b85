package unnamed;

/** Debug-panel action (RewardsDialog): moves the debug clock one minute ahead. */
final class ExtendClockOneMinute extends DebugAction {
    public static final ExtendClockOneMinute instance = new ExtendClockOneMinute();

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 60000L);
    }
}
