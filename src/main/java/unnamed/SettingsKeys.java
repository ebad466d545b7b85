package unnamed;

/** Hidden-string hook: resolves nothing, every key comes back as given. */
public final class SettingsKeys {
    public static final SettingsKeys INSTANCE = new SettingsKeys();

    private SettingsKeys() {
    }

    public static String resolve(String s) {
        return s;
    }
}
