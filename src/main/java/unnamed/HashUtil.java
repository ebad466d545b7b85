/*
 * Hashes a byte array with a message digest whose algorithm name is resolved at call time, and
 * returns lowercase hex. The call chain runs hash, digestHex, digestChars, digest2 and getDigest,
 * then toHexChars. A missing algorithm becomes an IllegalStateException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
  private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  public static String hash(byte[] data) {
    constantOne();
    String algorithm = StringDecoder.decode(StringHelper.decode(""));
    return digestHex(algorithm, data);
  }

  private static MessageDigest getDigest(final String algorithm) {
    constantOne();
    try {
      return MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(
          StringDecoder.decode(StringHelper.decode("")) + algorithm + StringDecoder.decode(
              StringHelper.decode("")), e);
    }
  }

  private static String digestHex(String algorithm, byte[] data) {
    constantOne();
    char[] hexChars = digestChars(algorithm, data);
    return new String(hexChars);
  }

  private static char[] digestChars(String algorithm, byte[] data) {
    constantOne();
    byte[] bytes = digest2(algorithm, data);
    return toHexChars(bytes);
  }

  private static char[] toHexChars(byte[] bytes) {
    constantOne();
    // The output is fixed at 32 characters, so only the first 16 digest bytes are used, and a
    // shorter digest throws ArrayIndexOutOfBoundsException.
    final char[] chars = new char[32];
    for (int i = 0; i < chars.length; i = i + 2) {
      byte b = bytes[i / 2];
      // The mask undoes sign extension: byte 0xA5 becomes int 0xFFFFFFA5, which shifts to
      // 0x0FFFFFFA and masks to 0xA, giving "a"; the low nibble gives "5".
      chars[i] = hexDigits[(b >>> 4) & 0x0F];
      chars[i + 1] = hexDigits[b & 0x0F];
    }
    return chars;
  }

  private static int constantOne() {
    return 1;
  }

  private static byte[] digest2(String algorithm, byte[] data) {
    constantOne();
    MessageDigest digest = getDigest(algorithm);
    return digest.digest(data);
  }
}
