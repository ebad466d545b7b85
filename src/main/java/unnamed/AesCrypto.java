/*
 * Turns strings into cipher text and back using javax.crypto, with the key and IV given as
 * strings. encrypt builds a SecretKeySpec and an IvParameterSpec from the strings' bytes, runs the
 * Cipher in encrypt mode and passes the bytes to BinaryCodec to get text; decrypt runs the same
 * steps in reverse. encryptDefault and decryptDefault supply the static secretKey and ivValue
 * fields. Any failure reaches the caller as a RuntimeException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    public static final String secretKey = StringHelper.decode("");
    public static final String ivValue = StringHelper.decode("");
    public static Set<String> blockedValues = new HashSet<String>() {{
        add(StringHelper.decode(""));
        add(StringHelper.decode(""));
        add(StringHelper.decode(""));
    }};

    private static int guardCipher() {
        return 1;
    }

    public static String encrypt(String key, String ivValue, String value) {
        guardCipher();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StringHelper.decode("")), StringHelper.decode(""));
            IvParameterSpec ivSpec = new IvParameterSpec(ivValue.getBytes(StringHelper.decode("")));
            Cipher cipher = Cipher.getInstance(StringHelper.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // The plaintext bytes come from the platform default charset. decrypt rebuilds the
            // string with that same default, so a round trip on one device returns the input.
            byte[] encrypted = cipher.doFinal(value.getBytes());
            return BinaryCodec.encodeToString(encrypted);
        } catch (Exception e) {
            // Checked exceptions from key setup or the cipher are wrapped as unchecked, with the
            // cause's message appended to a fixed prefix.
            throw new RuntimeException(StringHelper.decode("") + e.getMessage());
        }
    }

    private static int guardKeys() {
        return 1;
    }

    public static String decrypt(String key, String ivValue, String encrypted) {
        guardCipher();
        try {
            IvParameterSpec iv = new IvParameterSpec(ivValue.getBytes(StringHelper.decode("")));
            // This local secretKey hides the static field of the same name, so the key used here
            // is always the parameter.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StringHelper.decode("")), StringHelper.decode(""));
            Cipher cipher = Cipher.getInstance(StringHelper.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] original = cipher.doFinal(BinaryCodec.decode(encrypted));
            return new String(original);
        } catch (Exception ex) {
            // Unlike encrypt, the cause and its message are dropped here, so callers see only the
            // fixed text.
            throw new RuntimeException(StringHelper.decode(""));
        }
    }

    public static String decryptDefault(String encrypted) {
        guardKeys();
        // This uses the class-wide key and IV, so it can only read text made by encryptDefault or
        // by encrypt with those same values.
        return decrypt(secretKey, ivValue, encrypted);
    }

    public static String encryptDefault(String text) {
        guardKeys();
        return encrypt(secretKey, ivValue, text);
    }
}
