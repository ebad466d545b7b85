/*
 * Hashes a string with a MessageDigest over its UTF-8 bytes and returns the digest as concatenated
 * lowercase hex text. Empty input gives an empty string, and any failure returns the input
 * unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class DigestHasher {
    public static final DigestHasher instance = new DigestHasher();

    private DigestHasher() {
    }

    public final String hash(String str) {
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(""));
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringHelper.decode(""));
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringHelper.decode(""));
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, StringHelper.decode(""));
            String str2 = "";
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, so byte -1 becomes ff rather
                // than ffffffff.
                String hexString = Integer.toHexString(b & 255);
                // Values below 16 give a single hex digit (for example, 10 gives a), and they get
                // a prefix here before being appended.
                if (hexString.length() == 1) {
                    hexString = Intrinsics.stringPlus(StringHelper.decode(""), hexString);
                }
                str2 = Intrinsics.stringPlus(str2, hexString);
            }
            return str2;
        } catch (Exception e) {
            e.printStackTrace();
            // Because the fallback returns the raw input, callers cannot tell a failure from a
            // hash by the return value alone.
            return str;
        }
    }
}
