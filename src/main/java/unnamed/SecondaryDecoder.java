package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class SecondaryDecoder {
    public static final SecondaryDecoder INSTANCE = new SecondaryDecoder();

    private SecondaryDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
