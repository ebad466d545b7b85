package unnamed;

public interface SettingsSource {
    int getInt(String key, int fallback);

    boolean isEnabled();

    String getString(String key, String defValue);

    String getLabel();

    /** Whether the SDK tracks the app's activities by itself. */
    default boolean isLifecycleTrackingEnabled() {
        return isEnabled();
    }

    /** The process (its name after the package name) the SDK's schedule runs in; empty for the main process. */
    default String getPackageSuffix() {
        return getLabel();
    }

    default String getId() {
        return getLabel();
    }
}
