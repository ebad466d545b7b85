/*
 * Static wrappers that fill in Kotlin default arguments and then forward to kotlin.text.StringsKt,
 * which the single-type import selects over the same-package class of that name. Each masked
 * method checks its mask bits, overwrites the flagged parameters with their defaults and passes
 * everything else through unchanged. The $default and renamed variants only delegate to a masked
 * method. The marker argument is never read.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String extensions (kotlin.text.StringsKt under another name); hands on to StringsKt.
 * The methods taking (..., int mask, Object marker) are Kotlin's default-argument forms: a set bit in the mask
 * means that parameter takes its default value.
 */
public class StringUtils {
    /**
     * Protected rather than private so that the same-package StringsKt subclass can be declared;
     * every member is static.
     */
    protected StringUtils() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        // Only bit 2 is read here and any other set bits are ignored. For example, mask 2 with
        // ignoreCase true still compares case-sensitively.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static int indexOf(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Bit 2 resets startIndex and bit 4 resets ignoreCase, each on its own. For example, mask
        // 6 with startIndex 5 and ignoreCase true searches from index 0 case-sensitively, while
        // mask 0 keeps both of the caller's values.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    public static int indexOf$default(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return indexOf(s, string, startIndex, ignoreCase, mask, marker);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static String replaceText(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(s, oldValue, newValue, ignoreCase, mask, marker);
    }

    /** Called with replace's argument list (oldValue, newValue, ignoreCase, mask): replaces, as replace does. */
    public static String substringAfter(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(s, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static List<String> split(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // Bit 2 forces case-sensitive matching and bit 4 sets limit to 0, which Kotlin's split
        // treats as no limit on the number of parts.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(s, delimiters, ignoreCase, limit);
    }

    public static List<String> split$default(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split(s, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** The string followed by {@code suffix}. */
    public static String append(String s, String suffix) {
        // This is plain Java concatenation, so a null suffix appends the text null rather than
        // failing.
        return s + suffix;
    }
}
