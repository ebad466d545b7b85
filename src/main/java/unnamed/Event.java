package unnamed;

/** The risk strategy's name for {@link AnalyticsEvent}, the event its jobs report. */
public interface Event extends AnalyticsEvent {
}
