/*
 * Encrypts a string with a symmetric block cipher and turns the encrypted bytes into text through
 * PayloadCipher.encode. encrypt gets the key and IV through StringDecoder and then SecretStrings,
 * and passes them to aesEncrypt, which builds the cipher. Every charset, algorithm name and
 * transformation name comes from the same decode chain.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static int getKeySize() {
        return 1;
    }

    public static String encrypt(String plainText) {
        getKeySize();
        return aesEncrypt(SecretStrings.decode(StringDecoder.decode("")),
                SecretStrings.decode(StringDecoder.decode("")), plainText);
    }

    private static String aesEncrypt(String key, String iv, String plainText) {
        getKeySize();
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(SecretStrings.decode(StringDecoder.decode(""))));
            SecretKeySpec skeySpec = new SecretKeySpec(
                    key.getBytes(SecretStrings.decode(StringDecoder.decode(""))),
                    SecretStrings.decode(StringDecoder.decode(""))
            );
            Cipher cipher = Cipher.getInstance(SecretStrings.decode(StringDecoder.decode("")));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            // The plain text is turned into bytes with the platform default charset, while the key
            // and IV use a decoded charset name.
            byte[] encrypted = cipher.doFinal(plainText.getBytes());
            return PayloadCipher.encode(encrypted);
        } catch (Exception e) {
            // Any checked failure from the cipher set-up or from doFinal is rethrown as an
            // unchecked IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
