/*
 * Fills a template the way String.format does while keeping styling. A regex finds each format
 * specifier, and each one is replaced inside a SpannableStringBuilder copy of the template. %s
 * arguments go in as CharSequences with their spans, and %% and %n become literals. Other
 * conversions go through String.format one specifier at a time.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// String.format for styled text: each format specifier in the template is replaced by its
// argument; CharSequence arguments keep their spans.
public final class SpannedFormatter {
    private static final Pattern SPEC = Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    private SpannedFormatter() {
    }

    public static SpannedString format(Context context, int templateRes, CharSequence... args) {
        return format(context, context.getString(templateRes), args);
    }

    public static SpannedString format(Context context, String template, CharSequence... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(template);
        Matcher matcher = SPEC.matcher(template);
        // Matcher positions refer to the unchanged template, so shift records how far earlier
        // replacements moved the text. For example, replacing "%1$s" (4 chars) with "Hi" (2)
        // leaves shift at -2 for the next match.
        int shift = 0;
        int next = 0;
        while (matcher.find()) {
            String conversion = matcher.group(6);
            CharSequence replacement;
            if ("%".equals(conversion)) {
                replacement = "%";
            } else if ("n".equals(conversion)) {
                replacement = "\n";
            } else {
                String index = matcher.group(1);
                // "%2$s" names argument 2, which is index 1. Unnumbered specifiers take arguments
                // in order, and numbered ones do not advance next.
                int argIndex = index != null ? Integer.parseInt(index.substring(0, index.length() - 1)) - 1 : next++;
                if (args == null || argIndex < 0 || argIndex >= args.length) {
                    // When there is no argument for this specifier, it is left in the output
                    // unchanged.
                    continue;
                }
                CharSequence arg = args[argIndex];
                if ("s".equals(conversion) || "S".equals(conversion)) {
                    replacement = arg == null ? "null" : arg;
                } else {
                    replacement = String.format(Locale.getDefault(), matcher.group(), arg);
                }
            }
            int s = matcher.start() + shift;
            int e = matcher.end() + shift;
            out.replace(s, e, replacement);
            shift += replacement.length() - (matcher.end() - matcher.start());
        }
        return new SpannedString(out);
    }
}
