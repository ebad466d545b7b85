package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class EncodedStrings {
    public static final EncodedStrings INSTANCE = new EncodedStrings();

    private EncodedStrings() {
    }

    public static String get(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
