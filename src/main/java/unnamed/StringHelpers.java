/*
 * Static wrappers that pass Kotlin default-argument contains and indexOf calls, with their mask
 * and marker, unchanged to the inherited StringUtils methods.
 */
package unnamed;

/** kotlin.text.StringsKt under another name (default-argument forms); see StringUtils. */
public final class StringHelpers extends StringUtils {
    private StringHelpers() {
    }

    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return contains(s, other, ignoreCase, mask, marker);
    }

    public static int indexOfText(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return indexOf(s, string, startIndex, ignoreCase, mask, marker);
    }
}
