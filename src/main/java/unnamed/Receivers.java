package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class Receivers {
    public static final Receivers INSTANCE = new Receivers();

    private Receivers() {
    }

    public static String decode(String s) {
        return s;
    }
}
