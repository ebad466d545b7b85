package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class SecretStrings {
    public static final SecretStrings INSTANCE = new SecretStrings();

    private SecretStrings() {
    }

    public static String decode(String s) {
        return s;
    }
}
