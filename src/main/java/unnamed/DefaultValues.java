/*
 * Exposes one decoded string constant, set once in the static initializer.
 */
package unnamed;

public final class DefaultValues {

    private static final String key;

    public static final String getKey() {
        return key;
    }

    static {
        key = StringDecoder.decode("eg==");
    }
}
