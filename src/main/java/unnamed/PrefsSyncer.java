package unnamed;

// Writes the event's tracked values to the preferences; true when they changed.
// As the SDK's store policy, an event is kept for upload when its tracked values changed (or it tracks none).
public interface PrefsSyncer extends RequestPolicy {
    boolean syncPreferences(EventBuilder event);

    @Override
    default boolean check(AdEvent event) {
        return !(event instanceof EventBuilder) || syncPreferences((EventBuilder) event);
    }
}
