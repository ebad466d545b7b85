package unnamed;

import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * Base64 (standard alphabet, with padding). Base64Codec is this package's copy of okio's Base64, but its alphabet
 * is a hidden string; this hands on to okio's ByteString, which holds the same code.
 */
public final class BinaryCodec {
    private BinaryCodec() {
    }

    public static String encodeToString(byte[] data) {
        return ByteString.of(data).base64();
    }

    /** The decoded bytes, or null when the text is not Base64. */
    public static byte[] decode(String text) {
        ByteString decoded = ByteString.decodeBase64(text);
        return decoded == null ? null : decoded.toByteArray();
    }

    /** The decoded bytes of Base64 text given as ASCII bytes, or null when it is not Base64. */
    public static byte[] decodeBytes(byte[] text) {
        return decode(new String(text, StandardCharsets.US_ASCII));
    }
}
