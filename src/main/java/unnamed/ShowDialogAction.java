package unnamed;

/** Debug-panel action (RewardsDialog): reports the current risk state. */
final class ShowDialogAction extends DebugAction {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    public final void run() {
        RiskChecker.instance.reportRiskState();
    }
}
