/*
 * Passes every string to one shared XorDecoder with a fixed key.
 */
package unnamed;

public final class StringHelper {
    private static final XorDecoder decoder = new XorDecoder();

    public static String decode(String s) {
        return decoder.decode(s, "KJ1w3eGrew");
    }
}
