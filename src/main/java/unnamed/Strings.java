package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class Strings {
    public static final Strings INSTANCE = new Strings();

    private Strings() {
    }

    public static String decode(String s) {
        return s;
    }
}
