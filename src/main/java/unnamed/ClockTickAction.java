package unnamed;

/** Debug-panel action (RewardsDialog): hands the clock a tick so it re-syncs and notifies its listeners. */
final class ClockTickAction extends DebugAction {
    public static final ClockTickAction instance = new ClockTickAction();

    public final void run() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        clock.onTimestamp(clock.getNowMillis());
    }
}
