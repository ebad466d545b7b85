/*
 * Static string utilities held by a single INSTANCE: a fixed lookup table from keys to texts,
 * digit checks, and a whole-string pattern test. lookupDefault can replace the caller's key with
 * the configured default key from SessionTimer before reading the same table.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

public final class TextHelper {
    public static final TextHelper INSTANCE = new TextHelper();
    private static final Map<String, String> lookupTable = MapUtils.mapOf(
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")),
            kotlin.TuplesKt.to(StringHelper.decode(""), StringHelper.decode("")));

    private TextHelper() {
    }

    // Uses the configured default key when bit 0 of the mask is set.
    public static String lookupDefault(TextHelper textHelper, String str, int i, Object obj) {
        return textHelper.lookup((i & 1) != 0 ? SessionTimer.instance.getConfig().getDefaultKey() : str);
    }

    /**
     * Accepts only ASCII '0' to '9', so "12a", "-1", "1.5" and an empty string all return false,
     * and digits from other scripts are rejected too.
     */
    public final boolean isNumeric(String str) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        if (str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * Performs the same test as isNumeric, character for character, so the two always give the
     * same answer for the same input.
     */
    public final boolean isAllDigits(String str) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        if (str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * A key missing from the table yields an empty string instead of null.
     */
    public final String lookup(String str) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        String str2 = lookupTable.get(str);
        return str2 != null ? str2 : "";
    }

    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit, not
     * just part of it.
     */
    public final boolean matchesPattern(String str) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        return Pattern.compile(StringHelper.decode("")).matcher(str).matches();
    }
}
