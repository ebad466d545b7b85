package unnamed;

/** Hidden-string hook (obfuscated name, used by NamedTag): decodes nothing, every string comes back as given. */
public final class f9Y {
    private f9Y() {
    }

    public static String k2d9M96(String s) {
        return s;
    }
}
