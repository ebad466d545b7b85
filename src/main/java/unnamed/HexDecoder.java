/*
 * Converts a string of hexadecimal digit pairs into bytes, then builds a String from those bytes
 * with the platform default charset.
 */
package unnamed;

import android.text.TextUtils;

public class HexDecoder {

    private static int getVersion() {
        return 1;
    }

    public static String decodeHexString(final String hex) {
        getVersion();
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(hex)) {
            return hex;
        }
        return new String(hexToBytes(hex));
    }

    public static byte[] hexToBytes(String hex) {
        getVersion();
        // Odd-length input drops its last digit: "abc" gives one byte from "ab". "ff" becomes -1,
        // and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).intValue();
        }
        return bytes;
    }
}
