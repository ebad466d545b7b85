package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class StringFog {
    public static final StringFog INSTANCE = new StringFog();

    private StringFog() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
