package unnamed;

/** The analytics event as the app's screens hold it while adding values; {@link EventBuilder} is the implementation. */
public interface AnalyticsEvent {
    EventBuilder setNumber(long value);

    EventBuilder setParamNumber(long value);

    EventBuilder putNumber(String key, Number value);

    EventBuilder putString(String key, String value);

    void send();

    void report();
}
