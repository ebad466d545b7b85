package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class StringCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
