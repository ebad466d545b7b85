/*
 * Colours the first occurrence of a substring inside a SpannableString with a ForegroundColorSpan
 * of the given colour.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public final class HighlightSpanner {
    public static final HighlightSpanner instance = new HighlightSpanner();
    public static final HighlightSpanner INSTANCE = instance;

    private HighlightSpanner() {
    }

    public final void setForegroundColor(SpannableString spannableString, String str, int i) {
        Intrinsics.checkNotNullParameter(spannableString, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(""));
        String string = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(string, StringHelper.decode(""));
        // Searches case-sensitively from index 0; a missing substring yields -1, which makes the
        // span run from -1 to the substring length minus one.
        int start = StringUtils.indexOf$default(string, str, 0, false, 6, null);
        int end = str.length() + start;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
        // is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(i), start, end, 33);
    }
}
