package unnamed;

/** The text form of request payloads: Base64 of bytes, and AES (the app's {@link AesCipher}, its IV) under a given key. */
public final class PayloadCipher {
    private PayloadCipher() {
    }

    public static String encode(byte[] data) {
        return BinaryCodec.encodeToString(data);
    }

    public static String encrypt(String text, String key) {
        return AesCipher.encrypt(key, AesCipher.iv, text);
    }

    public static String decrypt(String text, String key) {
        return AesCipher.decrypt(key, AesCipher.iv, text);
    }
}
