package unnamed;

/** kotlin.text.StringsKt under another name (default-argument forms); see StringUtils. */
public final class StringExtensions extends StringUtils {
    private StringExtensions() {
    }

    public static boolean endsWithDefault(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return endsWith(s, suffix, ignoreCase, mask, marker);
    }
}
