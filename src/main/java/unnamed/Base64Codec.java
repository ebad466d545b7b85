/*
 * Converts bytes to Base64 text and back. encode turns each 3-byte group into 4 characters taken
 * from a caller-supplied 64-entry alphabet and pads a short final group with '='.
 * encodeDefault$default swaps in DEFAULT_ALPHABET when mask bit 1 is set. decode accepts both
 * '+'/'/' and '-'/'_' for the last two symbols, skips whitespace and trailing padding, and returns
 * null on any other character.
 */
package unnamed;

import java.util.Arrays;

public final class Base64Codec {
    public static String encodeDefault$default(byte[] data, byte[] alphabet, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            alphabet = DEFAULT_ALPHABET;
        }
        return encode(data, alphabet);
    }


    private static final byte[] DEFAULT_ALPHABET = AlphabetHolder.STANDARD.fromChars(StringHelper.decode("")).toBytes();
    private static final byte[] URL_SAFE_ALPHABET = AlphabetHolder.STANDARD.fromChars(StringHelper.decode("")).toBytes();


    public static final String encode(byte[] data, byte[] alphabet) {
        Intrinsics.checkParameterIsNotNull(data, StringHelper.decode(""));
        Intrinsics.checkParameterIsNotNull(alphabet, StringHelper.decode(""));
        // Four characters per started 3-byte group, padding included: 5 input bytes give
        // ((5+2)/3)*4 = 8.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        int fullLength = data.length - (data.length % 3);
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < fullLength) {
            int secondIndex = inIndex + 1;
            byte first = data[inIndex];
            int thirdIndex = secondIndex + 1;
            byte second = data[secondIndex];
            byte third = data[thirdIndex];
            int out1 = outIndex + 1;
            // Splits 24 bits into four 6-bit alphabet indices, masking with 255 first so that
            // negative bytes act as 0..255; the bytes 0x4D 0x61 0x6E give indices 19, 22, 5 and
            // 46.
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            int out3 = out2 + 1;
            out[out2] = alphabet[((second & 15) << 2) | ((third & 255) >> 6)];
            outIndex = out3 + 1;
            out[out3] = alphabet[third & 63];
            inIndex = thirdIndex + 1;
        }
        int remainder = data.length - fullLength;
        // One leftover byte makes two characters, with its low 2 bits filling the top of the
        // second index, followed by two '='.
        if (remainder == 1) {
            byte first = data[inIndex];
            int out1 = outIndex + 1;
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[(first & 3) << 4];
            byte padding = (byte) 61;
            int out3 = out2 + 1;
            out[out3] = padding;
            out[out2] = padding;
        } else if (remainder == 2) {
            byte first = data[inIndex];
            byte second = data[inIndex + 1];
            int out1 = outIndex + 1;
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[out2] = alphabet[(second & 15) << 2];
            out[out2 + 1] = (byte) 61;
        }
        return Base64Wrapper.fromBytes(out);
    }

    public static final byte[] decode(String str) {
        Intrinsics.checkParameterIsNotNull(str, StringHelper.decode(""));
        int length = str.length();
        // ignore trailing padding and whitespace
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // Upper bound of 6 bits per kept character, computed in long so that length * 6 cannot
        // overflow; the array is trimmed to the real size at the end.
        byte[] bytes = new byte[(int) ((length * 6L) / 8)];
        int outIndex = 0;
        int charCount = 0;
        int bits = 0;
        for (int index = 0; index < length; index++) {
            char c = str.charAt(index);
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 - 71), '0'-'9' to 52-61 (48 + 4), '+' or
            // '-' to 62 and '/' or '_' to 63; an '=' outside the trailing run is not whitespace,
            // so it yields null.
            if (65 <= c && c < 91) {
                c = (char) (c - 65);
            } else {
                if (97 <= c && c < 123) {
                    c = (char) (c - 71);
                } else {
                    if (48 <= c && c < 58) {
                        c = (char) (c + 4);
                    } else if (c == '+' || c == '-') {
                        c = '>';
                    } else if (c == '/' || c == '_') {
                        c = '?';
                    } else if (!(c == '\n' || c == '\r' || c == ' ' || c == '\t')) {
                        return null;
                    } else {
                        // whitespace is skipped
                        continue;
                    }
                }
            }
            // Each character appends 6 bits, and older bits shift out of the int without harm,
            // since only the latest 24 are ever read.
            int newBits = (bits << 6) | c;
            int newCount = charCount + 1;
            if (newCount % 4 == 0) {
                int next1 = outIndex + 1;
                bytes[outIndex] = (byte) (newBits >> 16);
                int next2 = next1 + 1;
                bytes[next1] = (byte) (newBits >> 8);
                bytes[next2] = (byte) newBits;
                outIndex = next2 + 1;
            }
            bits = newBits;
            charCount = newCount;
        }
        // Of the leftover characters, 2 carry one byte in the top 8 of their 12 bits and 3 carry
        // two bytes in the top 16 of their 18 bits; a single one forms no byte, so that case
        // returns null. "TWE=" trims to 3 characters, which gives a 2-byte buffer that tail 3
        // fills.
        int tail = charCount % 4;
        if (tail != 1) {
            if (tail == 2) {
                bytes[outIndex] = (byte) (((bits << 12) >> 16) & 255);
                outIndex++;
            } else if (tail == 3) {
                int shifted = bits << 6;
                int next = outIndex + 1;
                bytes[outIndex] = (byte) ((shifted >> 16) & 255);
                bytes[next] = (byte) ((shifted >> 8) & 255);
                outIndex = next + 1;
            }
            if (outIndex == bytes.length) {
                return bytes;
            }
            byte[] copyOf = Arrays.copyOf(bytes, outIndex);
            Intrinsics.checkExpressionValueIsNotNull(copyOf, StringHelper.decode(""));
            return copyOf;
        }
        return null;
    }
}
