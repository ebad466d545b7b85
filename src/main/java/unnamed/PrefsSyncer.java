package unnamed;

// Writes the event's tracked values to the preferences; true when they changed.
public interface PrefsSyncer {
    boolean syncPreferences(EventBuilder event);
}
