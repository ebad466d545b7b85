package unnamed;

import java.nio.charset.Charset;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    /** The charset whose name is given. */
    public static Charset charsetOf(String name) {
        return Charset.forName(name);
    }
}
