package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

// Builds styled text piece by piece: each style call applies to the piece appended last.
public final class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start = 0;
    private Drawable image;

    public final SpanBuilder append(CharSequence text) {
        this.start = this.builder.length();
        if (text != null) {
            this.builder.append(text);
        }
        return this;
    }

    public final SpanBuilder appendText(CharSequence text) {
        return append(text);
    }

    // An image (drawable resource) as one character of the text, at its own size until setBounds.
    public final SpanBuilder appendImage(Context context, int resId) {
        this.image = ContextCompat.getDrawable(context, resId);
        if (this.image == null) {
            return this;
        }
        this.image.setBounds(0, 0, this.image.getIntrinsicWidth(), this.image.getIntrinsicHeight());
        return append("\uFFFC").span(new ImageSpan(this.image));
    }

    public final SpanBuilder setBounds(Rect bounds) {
        if (this.image != null) {
            this.image.setBounds(bounds);
        }
        return this;
    }

    public final SpanBuilder setSize(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    public final SpanBuilder setTypeface(Typeface typeface) {
        return span(new StyleSpan(typeface.getStyle()));
    }

    public final SpanBuilder setColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    // A colour given by name: the app's colour names are hidden strings (empty here), which
    // Color.parseColor refuses; the text then keeps its own colour.
    public final SpanBuilder color(String name) {
        try {
            return setColor(Color.parseColor(name));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return this;
        }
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
