package unnamed;

import java.io.IOException;
import java.util.List;

public final class StringSplitter extends DefaultModule {
    public static boolean startsWithIgnoreCaseDefault(String receiver, String prefix, boolean ignoreCase, int startIndex, Object obj) {
        return StringFunctionsKt.startsWithIgnoreCaseDefault(receiver, prefix, ignoreCase, startIndex, obj);
    }

    public static String replaceText(String receiver, String oldValue, String newValue, int startIndex, Object obj) {
        return StringOpsKt.replaceText(receiver, oldValue, newValue, startIndex, obj);
    }

    public static boolean endsWithIgnoreCaseDefault(String receiver, String prefix, boolean ignoreCase, int startIndex, Object obj) {
        return StringFunctionsKt.endsWithIgnoreCaseDefault(receiver, prefix, ignoreCase, startIndex, obj);
    }

    public static List split(CharSequence receiver, String[] strings, boolean ignoreCase, int limit, int mask, Object obj) {
        return StringOpsKt.split(receiver, strings, ignoreCase, limit, mask, obj);
    }

    public static int indexOf(CharSequence receiver, String prefix, int startIndex, boolean ignoreCase, int startIndex0, Object obj) {
        return StringOpsKt.indexOf(receiver, prefix, startIndex, ignoreCase, startIndex0, obj);
    }

    public static String replaceDefault(String receiver, String prefix, String postfix, boolean ignoreCase, int startIndex, Object obj) {
        return StringFunctionsKt.replaceDefault(receiver, prefix, postfix, ignoreCase, startIndex, obj);
    }

    public static String replaceFirst(String receiver, String oldValue, String newValue, int startIndex, Object obj) {
        return StringOpsKt.replaceFirst(receiver, oldValue, newValue, startIndex, obj);
    }

    public static boolean startsWith(CharSequence receiver, CharSequence prefix, boolean ignoreCase, int startIndex, Object obj) {
        return StringOpsKt.startsWith(receiver, prefix, ignoreCase, startIndex, obj);
    }

    public static String replaceChar(String receiver, char oldValue, String newValue, int mask, Object obj) {
        return StringOpsKt.replaceChar(receiver, oldValue, newValue, mask, obj);
    }

    public static CharSequence trim(CharSequence receiver) {
        return StringOpsKt.trim(receiver);
    }

    public static CharSequence trimEnd(CharSequence receiver) {
        return StringOpsKt.trimEnd(receiver);
    }

    public static int lastIndexOf(CharSequence receiver, String prefix, int startIndex, boolean ignoreCase, int startIndex0, Object obj) {
        return StringOpsKt.lastIndexOf(receiver, prefix, startIndex, ignoreCase, startIndex0, obj);
    }

    public static Long parseLongOrNull(String receiver) {
        return NumberParsing.parseLongOrNull(receiver);
    }

    public static <T> void appendTo(Appendable appendable, T t, BooleanCallback<? super T, ? extends CharSequence> transform) throws IOException {
        AppendHelper.appendTo(appendable, t, transform);
    }

    public static String substringAfterChar(String receiver, char ch, String missingDelimiterValue, int mask, Object obj) {
        return StringOpsKt.substringAfterChar(receiver, ch, missingDelimiterValue, mask, obj);
    }

    public static Integer parseIntOrNull(String receiver) {
        return NumberParsing.parseIntOrNull(receiver);
    }

    public static Double parseDoubleOrNull(String receiver) {
        return DoubleParser.parseDoubleOrNull(receiver);
    }

    public static int indexOfChar(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int startIndex0, Object obj) {
        return StringOpsKt.indexOfChar(receiver, ch, startIndex, ignoreCase, startIndex0, obj);
    }

    public static boolean isBlank(CharSequence receiver) {
        return StringFunctionsKt.isBlank(receiver);
    }
}
