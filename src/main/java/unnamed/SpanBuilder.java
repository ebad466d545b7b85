package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

// Builds styled text piece by piece: each style call applies to the piece appended last.
public final class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start = 0;

    public final SpanBuilder append(CharSequence text) {
        this.start = this.builder.length();
        if (text != null) {
            this.builder.append(text);
        }
        return this;
    }

    public final SpanBuilder setColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public final SpanBuilder color(int color) {
        return setColor(color);
    }

    public final SpanBuilder setForegroundColor(int color) {
        return setColor(color);
    }

    public final SpanBuilder bold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    private SpanBuilder span(Object what) {
        if (this.start < this.builder.length()) {
            this.builder.setSpan(what, this.start, this.builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public final SpannableStringBuilder build() {
        return this.builder;
    }
}
