package unnamed;

/** The name {@link TimedEventBuilder} gives the {@link TimedEvent} it makes. */
public final class TimestampData extends TimedEvent {
    public TimestampData(long timestamp) {
        super(timestamp);
    }
}
