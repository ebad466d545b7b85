package unnamed;

public interface SettingsSource {
    int getInt(String key, int fallback);

    boolean isEnabled();

    String getString(String key, String defValue);

    String getLabel();
}
