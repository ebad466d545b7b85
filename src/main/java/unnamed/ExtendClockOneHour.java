package unnamed;

/** Debug-panel action (RewardsDialog): moves the debug clock one hour ahead. */
final class ExtendClockOneHour extends DebugAction {
    public static final ExtendClockOneHour instance = new ExtendClockOneHour();

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.setFirstUse(clock.getCachedFirstUse() + 3600000L);
    }
}
