package unnamed;

/** Hidden-string hook: decodes nothing, every string comes back as given. */
public final class ClassNameDecoder {
    public static final ClassNameDecoder INSTANCE = new ClassNameDecoder();

    private ClassNameDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
