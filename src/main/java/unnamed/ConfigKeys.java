package unnamed;

/** The log tag of the HTTP layer (BaseHttpRequest). */
public final class ConfigKeys {
    public static final ConfigKeys INSTANCE = new ConfigKeys();

    private ConfigKeys() {
    }

    public String getValue() {
        return BaseHttpRequest.class.getSimpleName();
    }
}
