package unnamed;

/** Hidden-string hook: resolves nothing, strings come back as given (joined plainly when two are given). */
public final class StringResolver {
    public static final StringResolver INSTANCE = new StringResolver();

    private StringResolver() {
    }

    public static String resolve(String s) {
        return s;
    }

    public static String resolve(String prefix, String suffix) {
        return prefix + suffix;
    }
}
