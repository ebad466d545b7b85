/*
 * Encrypts and decrypts strings with a symmetric cipher built from a caller-supplied key and
 * initialization vector, and encrypts with a public key; every ciphertext passes through
 * BinaryCodec to become text. encrypt and decrypt turn the key and IV strings into bytes using a
 * decoded charset name, choose the cipher by a decoded transformation name, and run a single
 * doFinal. The WithDefaults variants supply the class's static key and iv. encryptWithPublicKey
 * decodes the key text with decodeBytes, parses it as an X.509 spec through KeyFactory, then
 * encrypts.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Default key and IV for encryptWithDefaults and decryptWithDefaults, decoded once when the
     * class loads.
     */
    public static final String key = StringHelper.decode("");
    public static final String iv = StringHelper.decode("");
    /**
     * Filled by an instance-initializer block of an anonymous HashSet subclass, so equal decoded
     * names collapse into one entry.
     */
    public static Set<String> keyNames = new HashSet<String>() {
        {
            this.add(StringHelper.decode(""));
            this.add(StringHelper.decode(""));
            this.add(StringHelper.decode(""));
        }
    };

    public AesCipher() {
    }

    /**
     * Any failure, such as a key or IV of the wrong length, an unknown algorithm or a null
     * argument, is rethrown as a RuntimeException that carries the cause's message.
     */
    public static String encrypt(String key, String initVector, String value) {
        ensureLoaded();
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StringHelper.decode("")));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StringHelper.decode("")), StringHelper.decode(""));
            Cipher cipher = Cipher.getInstance(StringHelper.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // The plaintext uses the platform default charset, while key and IV use the named one;
            // decrypt's new String also uses the default, so a round trip needs the same default
            // on both sides.
            byte[] encrypted = cipher.doFinal(value.getBytes());
            return BinaryCodec.encodeToString(encrypted);
        } catch (Exception e) {
            throw new RuntimeException(StringHelper.decode("") + e.getMessage());
        }
    }
    private static int ensureLoaded() {
        return 1;
    }

    /**
     * Reverses encrypt with the same key, IV and transformation; on failure only a fixed decoded
     * message is kept and the cause is dropped.
     */
    public static String decrypt(String key, String initVector, String encrypted) {
        ensureLoaded();
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StringHelper.decode("")));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StringHelper.decode("")), StringHelper.decode(""));
            Cipher cipher = Cipher.getInstance(StringHelper.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(BinaryCodec.decode(encrypted));
            return new String(original);
        } catch (Exception e) {
            throw new RuntimeException(StringHelper.decode(""));
        }
    }

    public static String decryptWithDefaults(String encrypted) {
        ensureLoaded();
        return decrypt(key, iv, encrypted);
    }

    public static String encryptWithDefaults(String value) {
        ensureLoaded();
        return encrypt(key, iv, value);
    }

    public static String encodeString(String data) {
        ensureLoaded();
        return BinaryCodec.encodeToString(data.getBytes());
    }

    public static byte[] decodeBytes(String data) {
        ensureLoaded();
        return BinaryCodec.decodeBytes(data.getBytes());
    }

    /**
     * Any Throwable, including checked key-parsing exceptions, reaches the caller unchanged
     * through rethrow.
     */
    public static String encryptWithPublicKey(String plaintext, String pubKey) {
        try {
            ensureLoaded();
            Cipher cipher = createEncryptCipher(pubKey);
            return BinaryCodec.encodeToString(cipher.doFinal(plaintext.getBytes()));
        } catch (Throwable e) {
            // rethrows the original exception unchanged, without declaring it
            throw rethrow(e);
        }
    }

    private static Cipher createEncryptCipher(String pubKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        ensureLoaded();
        Cipher cipher = Cipher.getInstance(StringHelper.decode(""));
        cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(pubKey));
        return cipher;
    }

    /**
     * pubKey must be BinaryCodec text whose decoded bytes form an X.509 SubjectPublicKeyInfo for
     * the decoded algorithm name.
     */
    private static PublicKey loadPublicKey(String pubKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        ensureLoaded();
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(decodeBytes(pubKey));
        KeyFactory keyFactory = KeyFactory.getInstance(StringHelper.decode(""));
        return keyFactory.generatePublic(publicKeySpec);
    }

    /**
     * The cast to T is unchecked and erased, so T is inferred as RuntimeException at the call site
     * and a checked exception escapes undeclared; returning RuntimeException lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
