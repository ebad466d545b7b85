package unnamed;

/** Debug-panel action (RewardsDialog): asks the session cache to load its data again. */
final class ShowMainAction extends DebugAction {
    public static final ShowMainAction INSTANCE = new ShowMainAction();

    public final void run() {
        SessionCache.INSTANCE.requestData();
    }
}
