package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class TextDecoder {
    public static final TextDecoder INSTANCE = new TextDecoder();

    private TextDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
