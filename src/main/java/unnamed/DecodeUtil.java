package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class DecodeUtil {
    public static final DecodeUtil INSTANCE = new DecodeUtil();

    private DecodeUtil() {
    }

    public static String decode(String s) {
        return s;
    }
}
