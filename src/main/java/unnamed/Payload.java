package unnamed;

/**
 * Host of a {@link TaskScheduler} run (the splash screen). The names avoid Activity's own
 * onStart/onStop, since an Activity implements this.
 */
public interface Payload {
    /** Every task of the run reported done: the host moves on. */
    void onTaskStart();

    /** The run began (its tasks were started). */
    void onTaskEnd();

    /** The run was stopped before its tasks were done. */
    void onTaskFailed();
}
