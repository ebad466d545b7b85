package unnamed;

/** Hidden-string hook: decodes nothing, the string comes back as given (the key is not used). */
public final class XorDecoder {
    public String decode(String s, String key) {
        return s;
    }
}
