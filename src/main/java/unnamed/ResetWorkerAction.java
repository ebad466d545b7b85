package unnamed;

/** Debug-panel action (RewardsDialog): starts the risk facade's refresh job again. */
final class ResetWorkerAction extends DebugAction {
    public static final ResetWorkerAction instance = new ResetWorkerAction();

    public final void run() {
        AdFacade.INSTANCE.startRefreshJob();
    }
}
