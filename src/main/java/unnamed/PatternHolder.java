/*
 * Holds one Pattern2 assembled once, when the class initializes, from decoded fragments.
 */
package unnamed;

final class PatternHolder {
    public static final PatternHolder INSTANCE = new PatternHolder();
    public static final Pattern2 PATTERN;



    private PatternHolder() {
    }

    static {
        String DATA = StringDecoder.decode("");
        String TOKEN_TYPE = StringDecoder.decode("");
        // DATA is reused several times, both bare and in this prefixed form, inside BLOCK_TOKEN.
        String PREFIXED_DATA = StringDecoder.decode("") + DATA;
        String TOKEN_SEPARATOR = StringDecoder.decode("") + TOKEN_TYPE + StringDecoder.decode("") + TOKEN_TYPE + StringDecoder.decode("")
            + TOKEN_TYPE + ")";
        // BLOCK_TOKEN wraps its pieces, including TOKEN_SEPARATOR's own group of three TOKEN_TYPE
        // pieces, in one outer parenthesised group. ALL then adds decoded text around that group.
        String BLOCK_TOKEN = "(" + DATA + StringDecoder.decode("") + DATA + StringDecoder.decode("") + PREFIXED_DATA + StringDecoder.decode("") + DATA
            + StringDecoder.decode("") + PREFIXED_DATA + StringDecoder.decode("") + TOKEN_SEPARATOR + StringDecoder.decode("") + DATA + ")";
        String ALL = StringDecoder.decode("") + BLOCK_TOKEN + StringDecoder.decode("");
        PATTERN = new Pattern2(ALL);
    }
}
