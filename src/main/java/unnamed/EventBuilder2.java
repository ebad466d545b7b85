package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A plain SDK event (made by {@link SdkManager#createEventOfType} and {@link Analytics#event}). Reporting it also
 * hands it to the {@link ScheduleManager}, which stores it for upload, and takes it off the SDK's open events.
 */
public class EventBuilder2 extends EventBuilder<EventBuilder2> {
    private Stopwatch stopwatch;

    public EventBuilder2(int eventId, String eventName) {
        super(eventId, eventName);
    }

    /** Starts timing this event; the elapsed time is reported with it. */
    public Stopwatch getStopwatch() {
        if (stopwatch == null) {
            stopwatch = new Stopwatch(TimeUnit.MILLISECONDS);
            stopwatch.start(System.currentTimeMillis());
        }
        return stopwatch;
    }

    @Override
    public void report() {
        if (!shouldReport()) {
            return;
        }
        if (stopwatch != null) {
            stopwatch.stop();
            putNumber("elapsed", stopwatch.getElapsedTruncated());
        }
        super.report();
        ScheduleManager schedule = ScheduleManager.getExistingInstance();
        if (schedule != null) {
            schedule.showAd(this);
        }
        SdkManager sdk = SdkManager.getInstance();
        if (sdk != null) {
            sdk.submitEvent(this);
        }
    }
}
